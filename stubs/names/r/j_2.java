package r;

import stubs.Bind;

/** Stands for androidx.compose.foundation.interaction.MutableInteractionSource. */
@Bind("androidx.compose.foundation.interaction.MutableInteractionSource")
public interface j_2 extends androidx.compose.foundation.interaction.MutableInteractionSource {
}
