package support;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** An R8 outline (stays): the body of the inlined Updater.set(compositeKeyHash, setter). */
public final class Strings {
    private Strings() {
    }

    /** composer.updateRememberedValue(hash); composer.apply(value, setter) */
    public static void updateCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        Composer c = (Composer) composer;
        c.updateRememberedValue(Integer.valueOf(hash));
        c.apply(Integer.valueOf(value), (Function2) setter);
    }
}
