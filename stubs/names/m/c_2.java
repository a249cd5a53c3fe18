package m;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import stubs.Bind;

/** Stands for androidx.compose.animation.core.AnimationSpecKt (R8-merged; its used member is tween). */
@Bind("androidx.compose.animation.core.AnimationSpecKt")
public final class c_2 {
    private c_2() {
    }

    /** tween$default(int durationMillis, int delayMillis, Easing, int mask, Object) with delay and easing dropped (mask 6: both defaulted) */
    public static m0_2 o(int durationMillis, int mask, Object marker) {
        return (m0_2) (Object) AnimationSpecKt.tween(durationMillis, 0, EasingKt.getFastOutSlowInEasing());
    }
}
