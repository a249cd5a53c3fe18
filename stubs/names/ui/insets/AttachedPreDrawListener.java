package ui.insets;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Compile-only stand-in (not bound) for androidx.core.view.OneShotPreDrawListener, used by the ui/insets copy of
 * WindowInsetsAnimationCompat.Impl21, which nothing in the project runs.
 */
public final class AttachedPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /** OneShotPreDrawListener(View, Runnable) */
    public AttachedPreDrawListener(View view, Runnable runnable) {
    }

    @Override
    public native boolean onPreDraw();

    @Override
    public native void onViewAttachedToWindow(View view);

    @Override
    public native void onViewDetachedFromWindow(View view);
}
