package A2;

/** R8 outlines (no library class): steps of data-class hashCode/toString and string concatenations. */
public final class k_2 {
    /** (acc + s.hashCode()) * mul */
    public static int d(int acc, int mul, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * mul;
    }

    /** (acc + Long.hashCode(v)) * mul */
    public static int f(long v, int acc, int mul) {
        return (acc + Long.hashCode(v)) * mul;
    }

    /** (acc + v) * mul */
    public static int c(int v, int acc, int mul) {
        return (acc + v) * mul;
    }

    /** (acc + Boolean.hashCode(z)) * mul */
    public static int e(int acc, int mul, boolean z) {
        return (acc + Boolean.hashCode(z)) * mul;
    }

    /** sb.append(a).append(b).toString() */
    public static String p(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /** sb.append(v).append(c).toString() */
    public static String n(StringBuilder sb, float v, char c) {
        return sb.append(v).append(c).toString();
    }

    /** a + b */
    public static String l(String a, String b) {
        return a + b;
    }

    /** a + b + c */
    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    /** prefix + v + suffix */
    public static String j(int v, String prefix, String suffix) {
        return prefix + v + suffix;
    }

    /** s + v */
    public static String k(String s, int v) {
        return s + v;
    }
}
