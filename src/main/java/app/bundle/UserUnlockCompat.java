/*
 * Reports whether the current user is unlocked by asking the UserManager system service.
 */
package app.bundle;

import android.content.Context;
import android.os.UserManager;

public abstract class UserUnlockCompat {
    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
