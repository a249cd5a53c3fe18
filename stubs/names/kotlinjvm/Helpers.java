package kotlinjvm;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** R8 outlines of compiled Compose code (no library class). Stays at run time. */
public final class Helpers {
    private Helpers() {
    }

    /** Updater.set(compositeKeyHash, setter) body: updateRememberedValue(hash); apply(hash2, setter) */
    public static void updateKeyHash(int hash, Object composer, int hash2, Object setter) {
        Composer c = (Composer) composer;
        c.updateRememberedValue(Integer.valueOf(hash));
        c.apply(Integer.valueOf(hash2), (Function2) setter);
    }

    /** Between two remember blocks: end the group (endNode() for a node), startReplaceGroup(key), rememberedValue() */
    public static Object nextGroupValue(int key, Object composer, boolean isNode) {
        Composer c = (Composer) composer;
        if (isNode) {
            c.endNode();
        } else {
            c.endReplaceGroup();
        }
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }
}
