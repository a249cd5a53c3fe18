package B;

/**
 * Compile-only stand-in (not bound) for androidx.compose.foundation.text.TextFieldKeyInput, whose key handling R8 copied
 * into InputLambda (case 0). No project code makes one, so that path never runs; members as the copy names them.
 */
public final class C0_2 {
    /** state (its layout result is d()) */
    public State a;
    /** value */
    public L0.w_2 c;
    /** editable */
    public boolean d;
    /** preparedSelectionState */
    public F.h0_2 f;
    /** offsetMapping */
    public L0.p_2 g;
    /** undoManager */
    public V0_2 h;
    /** the dead-key combiner */
    public X_2 i;
    /** keyMapping */
    public Mapping j;
    /** onValueChange */
    public z2.c_2 k;

    /** apply(List of EditCommand) */
    public native void a(Object commands);

    public static final class State {
        /** layoutResult */
        public native U0_2 d();
    }

    public static final class Mapping {
        /** map(KeyEvent) */
        public native e0_2 a(android.view.KeyEvent event);
    }
}
