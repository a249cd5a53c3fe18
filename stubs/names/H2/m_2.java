package H2;

/**
 * An R8-merged class of the project's own Function1 lambdas with a kind (not bound; it stays). Kind 25 formats a byte
 * as two lowercase hex digits (the SHA-256 check of PredictionBaseLoader); the other kinds belong to their areas.
 */
public final class m_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 25:
                return String.format("%02x", (Byte) value);
            default:
                throw new UnsupportedOperationException("H2.m_2 kind " + kind);
        }
    }
}
