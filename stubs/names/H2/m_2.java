package H2;

/**
 * An R8-merged lambda class of the app (a Function1 selected by kind; not bound, it stays). Kinds 10 and 25 turn a
 * byte into two hex digits (the digests checked by CedictDatabase and PredictionBaseLoader).
 */
public final class m_2 implements z2.c_2 {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    /** invoke(Object) */
    @Override
    public Object l(Object p1) {
        switch (kind) {
            case 10:
            case 25:
                return String.format("%02x", (Byte) p1);
            default:
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }
}
