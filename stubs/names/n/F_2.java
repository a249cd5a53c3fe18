package n;

/**
 * Compile-only stand-in (not bound) for the coroutine block that androidx.compose.foundation.FocusableNode launches on
 * gaining focus (FocusableNode$onFocusStateChange$1, package-private in the library). Only the library code copied into
 * ImeCallback (kind 1) makes one, and no project code runs that path.
 */
public final class F_2 {
    /** FocusableNode$onFocusStateChange$1(FocusableNode, Continuation) */
    public F_2(Object node, Object completion) {
        throw new UnsupportedOperationException();
    }
}
