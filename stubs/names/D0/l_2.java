package D0;

import stubs.Bind;

/** Stands for androidx.compose.ui.semantics.SemanticsModifierKt. */
@Bind("androidx.compose.ui.semantics.SemanticsModifierKt")
public final class l_2 {
    /** semantics(Modifier, boolean, Function1) */
    @Bind("semantics")
    public static native W.p_2 a(W.p_2 modifier, boolean mergeDescendants, z2.c_2 properties);
}
