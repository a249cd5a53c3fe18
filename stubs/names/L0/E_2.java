package L0;

import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Stands for androidx.compose.ui.text.input.VisualTransformation.Companion, whose None is read as the static field d.
 * Not bound (a static field cannot reach the Companion's getter); stays at run time.
 */
public final class E_2 {
    private E_2() {
    }

    /** VisualTransformation.Companion.getNone() */
    public static final F_2 d = (F_2) VisualTransformation.Companion.getNone();
}
