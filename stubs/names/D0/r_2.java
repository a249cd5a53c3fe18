package D0;

import androidx.compose.ui.semantics.SemanticsProperties;

/** R8 grab-bag: the keys of androidx.compose.ui.semantics.SemanticsProperties, made static by R8. Not bound. */
public final class r_2 {
    /** SemanticsProperties.ProgressBarRangeInfo */
    public static final u_2 c = (u_2) (Object) SemanticsProperties.INSTANCE.getProgressBarRangeInfo();

    private r_2() {
    }
}
