// Compile-only stand-in for a copied library internal: the TextDragObserver that
// TextFieldSelectionManager.handleDragObserver(isStartHandle) makes, as app/common/CommonUtils.kt's copy of
// TextFieldSelectionHandle constructs it. Plain class: nothing runs it.
package selection;

public final class CursorHandler {
    public CursorHandler(TextFieldState state, boolean isStartHandle) {
        throw new UnsupportedOperationException();
    }
}
