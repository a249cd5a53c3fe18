package ui.insets;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Compile-only stand-in (not bound) for androidx.core.view.WindowInsetsAnimationCompat.Impl30.ProxyCallback, made only by
 * the ui/insets copy (WindowInsetsHelper.setInsetsCallback), which nothing in the project calls.
 */
public final class InsetsCallbackWrapper extends WindowInsetsAnimation.Callback {
    /** ProxyCallback(WindowInsetsAnimationCompat.Callback) */
    public InsetsCallbackWrapper(androidx.datastore.preferences.protobuf.j_2 callback) {
        super(DISPATCH_MODE_STOP);
    }

    @Override
    public native WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations);
}
