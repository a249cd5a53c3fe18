package D0;

import stubs.Bind;

/** Stands for androidx.compose.ui.semantics.SemanticsModifierKt. */
@Bind("androidx.compose.ui.semantics.SemanticsModifierKt")
public final class l_2 {
    /** semantics(Modifier, boolean, Function1) */
    @Bind(value = "semantics", desc = "(Landroidx/compose/ui/Modifier;ZLkotlin/jvm/functions/Function1;)Landroidx/compose/ui/Modifier;")
    public static native W.p_2 a(Object modifier, boolean mergeDescendants, Object properties);
}
