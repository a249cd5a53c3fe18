package t;

import androidx.compose.foundation.layout.Arrangement;

/**
 * The constants of androidx.compose.foundation.layout.Arrangement (an object). Not bound: they are getters of the
 * object, which static fields cannot name; this holder stays at run time and keeps the real objects.
 */
public final class i_2 {
    /** Arrangement.INSTANCE.getStart() */
    public static final K_2 a = (K_2) Arrangement.INSTANCE.getStart();

    /** Arrangement.INSTANCE.getTop() */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    /** Arrangement.INSTANCE.getCenter() */
    public static final d_2 e = (d_2) Arrangement.INSTANCE.getCenter();

    private i_2() {
    }
}
