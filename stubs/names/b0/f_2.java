package b0;

import stubs.Bind;

/** Stands for androidx.compose.ui.focus.FocusInteropUtils_androidKt. */
@Bind("androidx.compose.ui.focus.FocusInteropUtils_androidKt")
public final class f_2 {
    private f_2() {
    }

    /** toAndroidFocusDirection-3ESFkO8(FocusDirection) */
    @Bind("toAndroidFocusDirection-3ESFkO8")
    public static native Integer D(int direction);

    /** requestInteropFocus(View, Integer, Rect), the direction passed unboxed */
    public static boolean z(android.view.View view, int direction, android.graphics.Rect rect) {
        return requestInteropFocus(view, Integer.valueOf(direction), rect);
    }

    /** requestInteropFocus(View, Integer, Rect) */
    private static native boolean requestInteropFocus(android.view.View view, Integer direction,
            android.graphics.Rect rect);
}
