package H;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import stubs.Bind;

/** Stands for androidx.compose.material3.TextFieldKt. */
@Bind("androidx.compose.material3.TextFieldKt")
public final class s2_2 {
    private s2_2() {
    }

    /**
     * Adapter for TextField(String, ...) called with 15 of its 23 parameters and without changed1/changed2/default:
     * value, onValueChange, modifier, placeholder (7), leadingIcon (8), singleLine (17) and colors (22) are passed on;
     * the kept placeholders (false/null/0) and the dropped parameters take their defaults.
     */
    public static void a(String value, Object onValueChange, Object modifier, boolean p3, Object p4, Object placeholder,
            Object leadingIcon, Object p7, Object p8, Object p9, boolean singleLine, int maxLines, int minLines,
            Object p13, Object colors, Object composer, int changed) {
        int defaults = 0xF << 3 | 0xFF << 9 | 0xF << 18;
        TextFieldKt.TextField(value, (Function1) onValueChange, (Modifier) modifier, false, false, null, null,
                (Function2) placeholder, (Function2) leadingIcon, null, null, null, null, false, null, null, null,
                singleLine, maxLines, minLines, null, null, (TextFieldColors) colors, (Composer) composer, changed, 0, 0,
                defaults);
    }
}
