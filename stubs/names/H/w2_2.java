/*
 * Imitates the Text composable. Its adapter always sends fontStyle, textAlign and onTextLayout as
 * null with bits 4, 9 and 15 set, so those three always take Text's defaults.
 */
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;
import stubs.Bind;

/** Stands for androidx.compose.material3.TextKt. */
@Bind("androidx.compose.material3.TextKt")
public final class w2_2 {
    private w2_2() {
    }

    /** Text--4IGK_g(String, Modifier, long, long, FontStyle, FontWeight, FontFamily, long, TextDecoration, TextAlign, long, int, boolean, int, int, Function1, TextStyle, Composer, int, int, int) */
    @Bind("Text--4IGK_g")
    private static native void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1<?, ?> onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults);

    /** Adapter for Text--4IGK_g: fontStyle (4), textAlign (9) and onTextLayout (15) were dropped and are defaulted */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        text(text, (Modifier) modifier, color, fontSize, null, (FontWeight) fontWeight, (FontFamily) fontFamily,
                letterSpacing, (TextDecoration) textDecoration, null, lineHeight, overflow, softWrap, maxLines, minLines,
                null, (TextStyle) style, (Composer) composer, changed, changed1, defaults | 1 << 4 | 1 << 9 | 1 << 15);
    }
}
