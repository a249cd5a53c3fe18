package l;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import stubs.Bind;

/** Stands for androidx.compose.animation.EnterExitTransitionKt. */
@Bind("androidx.compose.animation.EnterExitTransitionKt")
public final class A_2 {
    private A_2() {
    }

    /** Adapter for fadeIn(FiniteAnimationSpec, float): initialAlpha (0) was folded */
    public static E_2 a(Object animationSpec) {
        // initialAlpha is fixed at 0, which is also fadeIn's default.
        return (E_2) (Object) EnterExitTransitionKt.fadeIn((FiniteAnimationSpec<Float>) animationSpec, 0f);
    }
}
