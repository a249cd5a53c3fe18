package D0;

import stubs.Bind;

/** Stands for androidx.compose.ui.semantics.SemanticsPropertiesKt. */
@Bind("androidx.compose.ui.semantics.SemanticsPropertiesKt")
public final class t_2 {
    /** setContentDescription(SemanticsPropertyReceiver, String) */
    @Bind("setContentDescription")
    public static native void d(j_2 receiver, String value);
}
