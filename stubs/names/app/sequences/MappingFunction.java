package app.sequences;

/** An R8-merged lambda class of the app (a Function1 selected by kind); only kind 28 is used: a byte as two hex digits. */
public final class MappingFunction implements z2.c_2 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    /** invoke(Object) */
    @Override
    public Object l(Object p1) {
        switch (kind) {
            case 28:
                return String.format("%02x", (Byte) p1);
            default:
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }
}
