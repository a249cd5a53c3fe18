package x;

/**
 * The pinned-item handle of androidx.compose.foundation.FocusableNode (PinnableContainer.PinnedHandle) in code copied
 * from Compose internals; its pin/release pair (a/b) has no counterpart of that shape. Not bound; never reached.
 */
public interface C_2 {
    /** pin */
    void a();

    /** release() */
    void b();
}
