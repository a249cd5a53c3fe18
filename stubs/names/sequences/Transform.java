package sequences;

/** An R8-merged lambda class of the app (a Function1 selected by kind); only kind 27 is used: a byte as two hex digits. */
public final class Transform implements z2.c_2 {
    public final int kind;

    public Transform(int kind) {
        this.kind = kind;
    }

    /** invoke(Object) */
    @Override
    public Object l(Object p1) {
        switch (kind) {
            case 27:
                return String.format("%02x", (Byte) p1);
            default:
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }
}
