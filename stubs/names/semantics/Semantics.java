package semantics;

import androidx.compose.ui.Modifier;
import stubs.Bind;

/** Stands for androidx.compose.ui.semantics.SemanticsModifierKt. */
@Bind("androidx.compose.ui.semantics.SemanticsModifierKt")
public final class Semantics {
    /** semantics(Modifier, boolean mergeDescendants, Function1 properties); takes any of their names */
    @Bind(value = "semantics",
            desc = "(Landroidx/compose/ui/Modifier;ZLkotlin/jvm/functions/Function1;)Landroidx/compose/ui/Modifier;")
    public static native Modifier apply(Object modifier, boolean mergeDescendants, Object properties);
}
