package l;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.Fade;
import androidx.compose.animation.TransitionData;
import stubs.Bind;

/**
 * Stands for androidx.compose.animation.ExitTransition; constructed as the minified ExitTransitionImpl(TransitionData),
 * which is package-private: the factory builds the same object with fadeOut (the project's data holds a fade only).
 */
@Bind("androidx.compose.animation.ExitTransition")
public class F_2 {
    /** ExitTransitionImpl(TransitionData), served by create */
    @Bind("create")
    public F_2(O_2 data) {
    }

    /** Adapter for new ExitTransitionImpl(TransitionData(fade)): fadeOut(fade.animationSpec, fade.alpha) */
    public static F_2 create(O_2 data) {
        Fade fade = ((TransitionData) (Object) data).getFade();
        return (F_2) (Object) EnterExitTransitionKt.fadeOut(fade.getAnimationSpec(), fade.getAlpha());
    }
}
