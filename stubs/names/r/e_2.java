package r;

import stubs.Bind;

/** Stands for androidx.compose.foundation.interaction.FocusInteraction.Unfocus. */
@Bind("androidx.compose.foundation.interaction.FocusInteraction$Unfocus")
public final class e_2 implements androidx.compose.foundation.interaction.FocusInteraction {
    /** FocusInteraction.Unfocus(Focus) */
    public e_2(d_2 focus) {
    }
}
