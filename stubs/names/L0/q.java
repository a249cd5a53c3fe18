package L0;

import stubs.Bind;

/** Stands for androidx.compose.ui.text.input.PasswordVisualTransformation. */
@Bind("androidx.compose.ui.text.input.PasswordVisualTransformation")
public final class q implements F_2 {
    /** PasswordVisualTransformation() */
    public q() {
    }
}
