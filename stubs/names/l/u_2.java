package l;

import stubs.Bind;

/** Stands for androidx.compose.animation.ContentTransform. */
@Bind("androidx.compose.animation.ContentTransform")
public final class u_2 {
    /** AnimatedContentKt.togetherWith(EnterTransition, ExitTransition) */
    @Bind(owner = "androidx.compose.animation.AnimatedContentKt", value = "togetherWith")
    public u_2(E_2 enter, F_2 exit) {
    }
}
