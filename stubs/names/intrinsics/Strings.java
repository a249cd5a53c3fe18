package intrinsics;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** R8 outline of compiled Compose code (no library class). Stays at run time. */
public final class Strings {
    private Strings() {
    }

    /** Updater.set(compositeKeyHash, setter) body: updateRememberedValue(hash); apply(hash2, setter) */
    public static void s(int hash, Object composer, int hash2, Object setter) {
        Composer c = (Composer) composer;
        c.updateRememberedValue(Integer.valueOf(hash));
        c.apply(Integer.valueOf(hash2), (Function2) setter);
    }
}
