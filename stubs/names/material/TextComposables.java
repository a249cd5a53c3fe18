package material;

import stubs.Bind;

/**
 * Stands for androidx.compose.material3.TextKt: Text--4IGK_g in the form R8 left (fontStyle, textAlign and onTextLayout
 * dropped, their default bits set). Arguments the project types under several names are taken as Object.
 */
@Bind("androidx.compose.material3.TextKt")
public final class TextComposables {
    /** Text--4IGK_g(String, Modifier, Color, TextUnit, ...), as H.w2_2.b */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        H.w2_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
