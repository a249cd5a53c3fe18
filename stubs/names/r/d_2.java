package r;

import stubs.Bind;

/** Stands for androidx.compose.foundation.interaction.FocusInteraction.Focus. */
@Bind("androidx.compose.foundation.interaction.FocusInteraction$Focus")
public final class d_2 implements androidx.compose.foundation.interaction.FocusInteraction {
    /** FocusInteraction.Focus() */
    public d_2() {
    }
}
