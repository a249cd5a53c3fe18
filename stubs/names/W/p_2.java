package W;

import androidx.compose.ui.Modifier;

import stubs.Bind;

/** Stands for androidx.compose.ui.Modifier. */
@Bind("androidx.compose.ui.Modifier")
public interface p_2 extends Modifier {
    /** then(Modifier) */
    @Bind("then")
    p_2 d(Modifier other);
}
