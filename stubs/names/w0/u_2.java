package w0;

import android.content.Context;
import android.view.ViewGroup;

import stubs.Bind;

/** Stands for androidx.compose.ui.platform.AndroidComposeView (only in code copied from Compose internals). */
@Bind("androidx.compose.ui.platform.AndroidComposeView")
public abstract class u_2 extends ViewGroup {
    /** endApplyChangesListeners (private) */
    @Bind("endApplyChangesListeners")
    public j.E_2 x0_2;

    /** (never called: javac needs a constructor of ViewGroup) */
    u_2(Context context) {
        super(context);
    }

    /** onFetchFocusRect() (private) */
    @Bind("onFetchFocusRect")
    public native c0.c_2 z();

    /** access$onRequestFocusForOwner-7o62pno(AndroidComposeView, FocusDirection, Rect) */
    @Bind("access$onRequestFocusForOwner-7o62pno")
    public static native boolean g(u_2 view, b0.d_2 focusDirection, c0.c_2 previouslyFocusedRect);
}
