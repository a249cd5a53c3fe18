package D0;

import stubs.Bind;

/** Stands for androidx.compose.ui.semantics.SemanticsPropertiesKt. */
@Bind("androidx.compose.ui.semantics.SemanticsPropertiesKt")
public final class t_2 {
    /** setContentDescription(SemanticsPropertyReceiver, String) */
    @Bind("setContentDescription")
    public static native void d(j_2 receiver, String value);

    /**
     * A setter of SemanticsPropertiesKt that takes an int (setLiveRegion or setRole; not identified). Compile-only:
     * only app/update/ProgressSemantics calls it, and nothing builds that lambda.
     */
    public static void e(j_2 receiver, int value) {
        throw new UnsupportedOperationException("D0.t_2.e");
    }

    /** $$delegatedProperties (the KProperty of each delegated semantics property; [1] is progressBarRangeInfo) */
    @Bind("$$delegatedProperties")
    public static G2.e_2[] a;
}
