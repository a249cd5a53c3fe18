package ui.insets;

import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

/**
 * Compile-only stand-in (not bound) for the statics of androidx.core.view.WindowInsetsAnimationCompat.Impl21, whose
 * pre-API-30 insets animation R8 copied into ui/insets. No project code installs that path (nothing calls
 * WindowInsetsHelper.setInsetsCallback), so none of this runs; members as the copy names them.
 */
public final class InsetsDispatch {
    /** SHOW_IME_INTERPOLATOR */
    public static PathInterpolator INSET_GROW_INTERPOLATOR;
    /** HIDE_IME_INTERPOLATOR */
    public static Interpolator INSET_SHRINK_INTERPOLATOR;
    /** DEFAULT_INSET_INTERPOLATOR */
    public static Interpolator DEFAULT_INTERPOLATOR;

    private InsetsDispatch() {
    }

    /** dispatchOnStart(View, WindowInsetsAnimationCompat, BoundsCompat) */
    public static native void dispatchStart(View view, InsetsAnimation animation, animation.InsetsRange bounds);

    /** dispatchOnEnd(View, WindowInsetsAnimationCompat) */
    public static native void dispatchEnd(View view, InsetsAnimation animation);

    /** dispatchOnProgress(View, WindowInsetsCompat, List) */
    public static native void dispatchProgress(View view, SetActiveOwnerState insets, List animations);

    /** dispatchOnPrepare(View, WindowInsetsAnimationCompat, WindowInsets, boolean) */
    public static native void dispatchPrepare(View view, InsetsAnimation animation, WindowInsets insets, boolean stopDispatch);

    /** forwardToViewIfNeeded(View, WindowInsets) */
    public static native WindowInsets forwardInsets(View view, WindowInsets insets);

    /** getCallback(View) */
    public static native androidx.datastore.preferences.protobuf.j_2 getCallback(View view);
}
