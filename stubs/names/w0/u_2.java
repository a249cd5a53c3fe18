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

    /** onFetchFocusRect() (private); returns any name of Rect */
    @Bind(value = "onFetchFocusRect", desc = "()Landroidx/compose/ui/geometry/Rect;")
    public native <T> T z();

    /** access$onRequestFocusForOwner-7o62pno(AndroidComposeView, FocusDirection, Rect); takes any of their names */
    @Bind(value = "access$onRequestFocusForOwner-7o62pno", desc = "(Landroidx/compose/ui/platform/AndroidComposeView;"
            + "Landroidx/compose/ui/focus/FocusDirection;Landroidx/compose/ui/geometry/Rect;)Z")
    public static native boolean g(Object view, Object focusDirection, Object previouslyFocusedRect);
}
