package sequences;

/** An R8-merged lambda class of the app (a Function1 selected by kind); kind 27: a byte as two hex digits; kinds 20-22:
 * the callbacks the translate panel's keyboard does without (CandidateView wordSink, commitListener, clipSink), no-ops. */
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
            case 20:
            case 21:
            case 22:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }
}
