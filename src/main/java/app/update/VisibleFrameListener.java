/*
 * Layout listener that, after each global layout pass, measures the window's visible display frame
 * and publishes its bottom edge as an int.
 */
package app.update;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import runtime.ComposerCache;

public final class VisibleFrameListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;

    public final Rect visibleFrame;

    public final ComposerCache listenerCallback;

    public VisibleFrameListener(View view, Rect visibleFrame, ComposerCache listenerCallback) {
        this.view = view;
        this.visibleFrame = visibleFrame;
        this.listenerCallback = listenerCallback;
    }

    @Override
    public final void onGlobalLayout() {
        View root = this.view;
        Rect rect = this.visibleFrame;
        // The same Rect is overwritten on every call, so it holds only the latest frame.
        root.getWindowVisibleDisplayFrame(rect);
        this.listenerCallback.setIntValue(rect.bottom);
    }
}
