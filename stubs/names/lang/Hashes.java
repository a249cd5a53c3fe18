package lang;

/** R8 outline (no library class): a step of a data-class hashCode. */
public final class Hashes {
    /** (acc + s.hashCode()) * mul */
    public static int combine(int acc, int mul, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * mul;
    }
}
