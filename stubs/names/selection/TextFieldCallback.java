// Compile-only stand-in for a copied library internal: the OffsetProvider lambda
// ({ manager.getHandlePosition(isStartHandle) }) of app/common/CommonUtils.kt's copy of TextFieldSelectionHandle.
// Plain class: nothing runs it.
package selection;

public final class TextFieldCallback {
    public TextFieldCallback(TextFieldState state, boolean isStartHandle) {
        throw new UnsupportedOperationException();
    }
}
