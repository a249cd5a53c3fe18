package animation;

import stubs.Bind;

/** Stands for androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat. */
@Bind("androidx.core.view.WindowInsetsAnimationCompat$BoundsCompat")
public final class InsetsRange {
    /** BoundsCompat(Insets lowerBound, Insets upperBound) */
    public InsetsRange(graphics.InsetValues lowerBound, graphics.InsetValues upperBound) {
    }
}
