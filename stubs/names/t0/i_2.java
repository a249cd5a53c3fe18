package t0;

import androidx.compose.ui.layout.ContentScale;

/**
 * The constants of androidx.compose.ui.layout.ContentScale.Companion. Not bound: they are getters of the companion
 * object, which static fields cannot name; this holder stays at run time and keeps the real objects.
 */
public final class i_2 {
    /** ContentScale.Companion.getCrop() */
    public static final N_2 a = (N_2) ContentScale.Companion.getCrop();

    /** ContentScale.Companion.getFit() */
    public static final N_2 b = (N_2) ContentScale.Companion.getFit();

    private i_2() {
    }
}
