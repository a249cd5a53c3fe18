package L0;

import stubs.Bind;

/** Stands for androidx.compose.ui.text.input.VisualTransformation. */
@Bind("androidx.compose.ui.text.input.VisualTransformation")
public interface F_2 {
}
