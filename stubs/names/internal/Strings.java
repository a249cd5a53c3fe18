package internal;

/** R8 outlines (no library class): steps of data-class hashCode, a concatenation, and a step of compiled Compose code. */
public final class Strings {
    /** (acc + s.hashCode()) * mul */
    public static int hashString(int acc, int mul, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * mul;
    }

    /** (acc + Long.hashCode(v)) * mul */
    public static int hashLong(long v, int acc, int mul) {
        return (acc + Long.hashCode(v)) * mul;
    }

    /** (acc + v) * mul */
    public static int hashInt(int v, int acc, int mul) {
        return (acc + v) * mul;
    }

    /** a + b */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** Updater.set(compositeKeyHash, setter) body: updateRememberedValue(hash); apply(hash2, setter) */
    public static void setCompositeKeyHash(int hash, Object composer, int hash2, Object setter) {
        A2.k_2.s(hash, composer, hash2, setter);
    }
}
