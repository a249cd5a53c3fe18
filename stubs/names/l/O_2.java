package l;

import androidx.compose.animation.Fade;
import androidx.compose.animation.TransitionData;
import kotlin.collections.MapsKt;
import stubs.Bind;

/** Stands for androidx.compose.animation.TransitionData. */
@Bind("androidx.compose.animation.TransitionData")
public final class O_2 {
    /** TransitionData(Fade, Slide, ChangeSize, Scale, boolean, Map, int, DefaultConstructorMarker), served by create */
    @Bind("create")
    public O_2(G_2 fade, Object slide, Object changeSize, int defaults) {
    }

    /** Adapter for the $default constructor: fade and two null slots were kept; the mask defaults the rest */
    public static O_2 create(G_2 fade, Object slide, Object changeSize, int defaults) {
        return (O_2) (Object) new TransitionData((Fade) (Object) fade, null, null, null, false, MapsKt.emptyMap());
    }
}
