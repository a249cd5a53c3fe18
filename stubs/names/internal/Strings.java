package internal;

/** R8 outlines (no library class): steps of data-class hashCode and a concatenation. */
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
}
