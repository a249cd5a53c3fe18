package edge;

import android.widget.EdgeEffect;
import androidx.compose.foundation.EdgeEffectCompat;

/** R8 outline of androidx.compose.foundation.EdgeEffectCompat.getDistanceCompat(EdgeEffect). Not bound. */
public final class EdgeEffectDistance {
    private EdgeEffectDistance() {
    }

    /** EdgeEffectCompat.INSTANCE.getDistanceCompat(EdgeEffect) */
    public static float get(EdgeEffect effect) {
        return EdgeEffectCompat.INSTANCE.getDistanceCompat(effect);
    }
}
