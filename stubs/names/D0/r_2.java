package D0;

import androidx.compose.ui.semantics.SemanticsProperties;

/** R8 grab-bag: the keys of androidx.compose.ui.semantics.SemanticsProperties, made static by R8. Not bound. */
public final class r_2 {
    /** SemanticsProperties.ProgressBarRangeInfo */
    public static final u_2 c = (u_2) (Object) SemanticsProperties.INSTANCE.getProgressBarRangeInfo();

    /**
     * A Unit-valued SemanticsProperties key (not identified). Compile-only: only app/update/ProgressSemantics reads
     * it, and nothing builds that lambda, so it stays null.
     */
    public static final u_2 i = null;

    private r_2() {
    }
}
