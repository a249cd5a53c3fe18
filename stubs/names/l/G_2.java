package l;

import androidx.compose.animation.Fade;
import androidx.compose.animation.core.FiniteAnimationSpec;
import stubs.Bind;

/** Stands for androidx.compose.animation.Fade. */
@Bind("androidx.compose.animation.Fade")
public final class G_2 {
    /** Fade(float, FiniteAnimationSpec), served by create */
    @Bind("create")
    public G_2(Object animationSpec) {
    }

    /** Adapter for Fade(float, FiniteAnimationSpec): alpha (0) was folded */
    public static G_2 create(Object animationSpec) {
        return (G_2) (Object) new Fade(0f, (FiniteAnimationSpec<Float>) animationSpec);
    }
}
