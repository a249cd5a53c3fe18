package ui.insets;

import android.view.animation.Interpolator;

/**
 * Compile-only stand-in (not bound) for androidx.core.view.WindowInsetsAnimationCompat as the ui/insets copy of its
 * Impl21 uses it (the private impl field). Nothing in the project runs that copy.
 */
public final class InsetsAnimation {
    /** mImpl */
    public Impl impl;

    /** WindowInsetsAnimationCompat(int typeMask, Interpolator, long durationMillis) */
    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
    }

    /** WindowInsetsAnimationCompat.Impl */
    public static final class Impl {
        /** setFraction(float) */
        public native void setFraction(float fraction);

        /** getInterpolatedFraction() */
        public native float getInterpolatedFraction();

        /** getDurationMillis() */
        public native long getDurationMillis();
    }
}
