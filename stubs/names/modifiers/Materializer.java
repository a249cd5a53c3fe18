package modifiers;

import stubs.Bind;

/** Stands for androidx.compose.ui.ComposedModifierKt. Arguments the project types under several names are taken as Object. */
@Bind("androidx.compose.ui.ComposedModifierKt")
public final class Materializer {
    private Materializer() {
    }

    /** materializeModifier(Composer, Modifier); the modifier as any of its aliases */
    @Bind(value = "materializeModifier", desc = "(Landroidx/compose/runtime/Composer;Landroidx/compose/ui/Modifier;)Landroidx/compose/ui/Modifier;")
    public static native <T> T materialize(Object composer, Object modifier);
}
