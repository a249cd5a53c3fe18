package fling;

import android.view.ViewConfiguration;

/**
 * The fling constants of androidx.compose.foundation.EdgeEffectCompat_androidKt, private there (R8 made them public).
 * Not bound: the same values, computed as there.
 */
public final class FlingPhysics {
    /** PlatformFlingScrollFriction */
    public static final float coefficientScale = ViewConfiguration.getScrollFriction();

    /** DecelerationRate */
    public static final double exponentNumerator = Math.log(0.78) / Math.log(0.9);

    /** DecelMinusOne */
    public static final double exponentDenominator = exponentNumerator - 1.0;

    private FlingPhysics() {
    }
}
