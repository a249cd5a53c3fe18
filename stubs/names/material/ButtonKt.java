package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import stubs.Bind;

/**
 * Stands for androidx.compose.material3.ButtonKt, with IconButtonKt.IconButton merged in by R8, in the forms R8 left
 * (trailing arguments dropped, their default bits set). Arguments the project types under several names are taken as
 * Object.
 */
@Bind("androidx.compose.material3.ButtonKt")
public final class ButtonKt {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, Composer, int, int) without interactionSource */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape,
                (ButtonColors) colors, (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding, null,
                (Function3) content, (Composer) composer, changed, defaults | 1 << 8);
    }

    /** TextButton(...) without border, contentPadding and interactionSource */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape,
                (ButtonColors) colors, (ButtonElevation) elevation, null, null, null, (Function3) content, (Composer) composer,
                changed, defaults | 1 << 6 | 1 << 7 | 1 << 8);
    }

    /** TextButton(...), as textButton(...) */
    public static void i(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Object composer, int changed, int defaults) {
        textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    /** OutlinedButton(...) without contentPadding and interactionSource */
    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Object composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.OutlinedButton((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape,
                (ButtonColors) colors, (ButtonElevation) elevation, (BorderStroke) border, null, null, (Function3) content,
                (Composer) composer, changed, defaults | 1 << 7 | 1 << 8);
    }

    /** IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, Composer, int, int) without interactionSource */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object content,
            Object composer, int changed, int defaults) {
        IconButtonKt.IconButton((Function0) onClick, (Modifier) modifier, enabled, (IconButtonColors) colors, null,
                (Function2) content, (Composer) composer, changed, defaults | 1 << 4);
    }
}
