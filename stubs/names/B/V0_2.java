package B;

/** Compile-only stand-in (not bound) for androidx.compose.foundation.text.UndoManager (see C0_2). */
public final class V0_2 {
    /** forceNextSnapshot */
    public boolean e;
}
