package l;

import stubs.Bind;

/** Stands for androidx.compose.animation.AnimatedContentTransitionScope. */
@Bind("androidx.compose.animation.AnimatedContentTransitionScope")
public interface n_2 {
}
