package layouts;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Static values of androidx.compose.foundation.layout.Arrangement (a Kotlin object: the real members are instance
 * getters, which a static field cannot be bound to). Not bound; stays at run time.
 */
public final class Arrangements {
    /** Arrangement.Start */
    public static final HorizontalArrangement start = (HorizontalArrangement) Arrangement.INSTANCE.getStart();

    /** Arrangement.Top */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }
}
