package L0;

import stubs.Bind;

/** Stands for androidx.compose.ui.text.input.OffsetMapping (only in code copied from Compose internals). */
@Bind("androidx.compose.ui.text.input.OffsetMapping")
public interface p_2 {
}
