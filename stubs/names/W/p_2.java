package W;

import stubs.Bind;

/** Stands for androidx.compose.ui.Modifier (ui.ModifierState is the same name, so its values fit there too). */
@Bind("androidx.compose.ui.Modifier")
public interface p_2 extends ui.ModifierState {
    /** then(Modifier); takes any of its names */
    @Bind(value = "then", desc = "(Landroidx/compose/ui/Modifier;)Landroidx/compose/ui/Modifier;")
    p_2 d(Object other);
}
