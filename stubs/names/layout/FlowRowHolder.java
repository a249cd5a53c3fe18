package layout;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Static values of androidx.compose.foundation.layout.Arrangement (a Kotlin object: the real members are instance
 * getters, which a static field cannot be bound to). Not bound; stays at run time.
 */
public final class FlowRowHolder {
    /** Arrangement.Start */
    public static final HorizontalArrangement defaultHorizontal = (HorizontalArrangement) Arrangement.INSTANCE.getStart();

    /** Arrangement.Top */
    public static final Arrangement.Vertical defaultVertical = Arrangement.INSTANCE.getTop();

    /** Arrangement.Start */
    public static final FlowRowDefaults a = (FlowRowDefaults) Arrangement.INSTANCE.getStart();

    private FlowRowHolder() {
    }
}
