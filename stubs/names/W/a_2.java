package W;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

import stubs.Bind;

/** Stands for androidx.compose.ui.ComposedModifierKt. */
@Bind("androidx.compose.ui.ComposedModifierKt")
public final class a_2 {
    /** materializeModifier(Composer, Modifier); takes any of their names */
    @Bind(value = "materializeModifier",
            desc = "(Landroidx/compose/runtime/Composer;Landroidx/compose/ui/Modifier;)Landroidx/compose/ui/Modifier;")
    public static native p_2 c(Object composer, Object modifier);

    /** composed(Modifier, Function1, Function3) with the inspector info left at its default */
    public static p_2 a(Object modifier, Object factory) {
        return (p_2) ComposedModifierKt.composed((Modifier) modifier, InspectableValueKt.getNoInspectorInfo(), (Function3) factory);
    }
}
