package H2;

/**
 * An R8-merged lambda class of the app (a Function1 selected by kind; not bound, it stays). Kinds 10 and 25 turn a
 * byte into two hex digits (the digests checked by CedictDatabase and PredictionBaseLoader). Kinds 4, 5 and 2 are
 * WordbookImporter's line steps: trim a line, keep it when not blank, and make a word of it with single spaces.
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
            case 4:
                return ((String) p1).trim();
            case 5:
                return !((String) p1).isEmpty();
            case 2:
                return ((String) p1).replaceAll("\\s+", " ");
            default:
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }
}
