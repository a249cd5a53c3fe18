package kotlinjvm;

/** R8 outlines of compiled Compose code (no library class). Stays at run time. */
public final class Helpers {
    private Helpers() {
    }

    /** Updater.set(compositeKeyHash, setter) body: updateRememberedValue(hash); apply(hash2, setter) */
    public static void updateKeyHash(int hash, Object composer, int hash2, Object setter) {
        A2.k_2.s(hash, composer, hash2, setter);
    }

    /** Between two remember blocks: end the group (endNode() for a node), startReplaceGroup(key), rememberedValue() */
    public static Object nextGroupValue(int key, Object composer, boolean isNode) {
        return A2.k_2.h(key, composer, isNode);
    }
}
