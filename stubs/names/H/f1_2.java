package H;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import stubs.Bind;

/** Stands for androidx.compose.material3.OutlinedTextFieldKt. */
@Bind("androidx.compose.material3.OutlinedTextFieldKt")
public final class f1_2 {
    /**
     * OutlinedTextField(String, 22 more parameters, Composer, int, int, int, int): R8 kept 15 of the 23 parameters and
     * dropped changed2 (0). The callers' default masks show value, onValueChange, modifier, label, trailingIcon,
     * visualTransformation, keyboardOptions, singleLine and maxLines at their places; the other kept arguments are
     * always placeholders whose default bits are set, so they are passed as defaults.
     */
    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object trailingIcon, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object composer,
            int changed, int changed1, int defaults) {
        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, (Modifier) modifier, enabled, false,
                (TextStyle) textStyle, (Function2) label, null, null, (Function2) trailingIcon, null, null, null, false,
                (VisualTransformation) visualTransformation, (KeyboardOptions) keyboardOptions,
                (KeyboardActions) keyboardActions, singleLine, maxLines, minLines, null, null, null, (Composer) composer,
                changed, changed1, 0, defaults);
    }
}
