package intrinsics;

/** R8 outline of compiled Compose code (no library class). Stays at run time. */
public final class Strings {
    private Strings() {
    }

    /** Updater.set(compositeKeyHash, setter) body: updateRememberedValue(hash); apply(hash2, setter) */
    public static void s(int hash, Object composer, int hash2, Object setter) {
        A2.k_2.s(hash, composer, hash2, setter);
    }
}
