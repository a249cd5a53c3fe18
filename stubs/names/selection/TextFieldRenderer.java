// Compile-only stand-in for a copied library internal: the restart lambda of app/common/CommonUtils.kt's copy of
// the TextFieldSelectionHandle composable (it would re-run renderTextField with the same arguments). Plain class:
// nothing runs it.
package selection;

import kotlin.jvm.functions.Function2;

public final class TextFieldRenderer implements Function2<Object, Object, Object> {
    public TextFieldRenderer(boolean isStartHandle, Object direction, TextFieldState state, int changed) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException();
    }
}
