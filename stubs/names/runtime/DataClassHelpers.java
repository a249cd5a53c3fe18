package runtime;

/** R8 outlines (no library class): steps of a data-class hashCode and toString. */
public final class DataClassHelpers {
    /** (acc + v) * mul */
    public static int combineHash(int v, int acc, int mul) {
        return (acc + v) * mul;
    }

    /** sb.append(a).append(b).toString() */
    public static String finishString(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
