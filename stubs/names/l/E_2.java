package l;

import stubs.Bind;

/** Stands for androidx.compose.animation.EnterTransition. */
@Bind("androidx.compose.animation.EnterTransition")
public abstract class E_2 {
    private E_2() {
    }
}
