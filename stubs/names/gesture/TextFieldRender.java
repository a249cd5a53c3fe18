// Compile-only stand-in for a copied library internal: the PointerInputEventHandler lambda
// ({ detectDownAndDragGesturesWithObserver(observer) }) of app/common/CommonUtils.kt's copy of
// TextFieldSelectionHandle. Plain class: nothing runs it.
package gesture;

public final class TextFieldRender {
    public TextFieldRender(textfield.FeedbackRepository observer, int kind) {
        throw new UnsupportedOperationException();
    }
}
