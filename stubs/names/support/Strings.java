package support;

/** An R8 outline (stays): the body of the inlined Updater.set(compositeKeyHash, setter). */
public final class Strings {
    private Strings() {
    }

    /** composer.updateRememberedValue(hash); composer.apply(value, setter) */
    public static void updateCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        A2.k_2.s(hash, composer, value, setter);
    }
}
