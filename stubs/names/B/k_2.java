package B;

/** Compile-only stand-in (not bound) for the key-command lambda of TextFieldKeyInput (see C0_2). */
public final class k_2 {
    public k_2(Object command, Object input, Object consumed, int kind) {
        throw new UnsupportedOperationException();
    }

    /** invoke(TextFieldPreparedSelection) */
    public native Object l(Object selection);
}
