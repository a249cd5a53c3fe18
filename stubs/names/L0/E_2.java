package L0;

import stubs.Bind;

/** Stands for androidx.compose.ui.text.input.VisualTransformation.Companion. */
@Bind("androidx.compose.ui.text.input.VisualTransformation$Companion")
public final class E_2 {
    private E_2() {
    }

    /** getNone() (read through VisualTransformation.Companion) */
    @Bind("getNone")
    public static F_2 d;
}
