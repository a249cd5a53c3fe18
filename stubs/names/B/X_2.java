package B;

/** Compile-only stand-in (not bound) for androidx.compose.foundation.text.DeadKeyCombiner (see C0_2). */
public final class X_2 {
    /** deadKeyCode */
    public Integer a;
}
