package g0;

import android.widget.PopupWindow;

/**
 * R8 outline of an API-29 PopupWindow call (PopupController, which places its popup at absolute screen positions).
 * Not bound. The call is inferred from that use: PopupWindow.setIsLaidOutInScreen(true).
 */
public final class f_2 {
    private f_2() {
    }

    /** PopupWindow.setIsLaidOutInScreen(true) */
    public static void l(PopupWindow window) {
        window.setIsLaidOutInScreen(true);
    }
}
