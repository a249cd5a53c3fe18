package W;

import androidx.compose.ui.Modifier;

import stubs.Bind;

/** Stands for androidx.compose.ui.Modifier. */
@Bind("androidx.compose.ui.Modifier")
public interface p_2 extends Modifier {
    /** then(Modifier); takes any of its names */
    @Bind(value = "then", desc = "(Landroidx/compose/ui/Modifier;)Landroidx/compose/ui/Modifier;")
    p_2 d(Object other);
}
