package W;

import androidx.compose.ui.Alignment;

/**
 * The constants of androidx.compose.ui.Alignment.Companion. Not bound: they are getters of the companion object, which
 * static fields cannot name; this holder stays at run time and keeps the real objects.
 */
public final class c_2 {
    /** Alignment.Companion.getTopStart() */
    public static final h_2 d = (h_2) Alignment.Companion.getTopStart();

    /** Alignment.Companion.getTopEnd() */
    public static final h_2 f = (h_2) Alignment.Companion.getTopEnd();

    /** Alignment.Companion.getCenter() */
    public static final h_2 h = (h_2) Alignment.Companion.getCenter();

    /** Alignment.Companion.getBottomStart() */
    public static final h_2 j = (h_2) Alignment.Companion.getBottomStart();

    /** Alignment.Companion.getBottomCenter() */
    public static final h_2 k = (h_2) Alignment.Companion.getBottomCenter();

    /** Alignment.Companion.getTop() */
    public static final g_2 m = (g_2) Alignment.Companion.getTop();

    /** Alignment.Companion.getCenterVertically() */
    public static final g_2 n = (g_2) Alignment.Companion.getCenterVertically();

    /** Alignment.Companion.getStart() */
    public static final f_2 o = (f_2) Alignment.Companion.getStart();

    /** Alignment.Companion.getCenterHorizontally() */
    public static final f_2 p = (f_2) Alignment.Companion.getCenterHorizontally();

    private c_2() {
    }
}
