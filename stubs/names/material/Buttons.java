package material;

import stubs.Bind;

/**
 * Stands for androidx.compose.material3.ButtonKt, in the forms R8 left (trailing arguments dropped, their default bits
 * set), as material.ButtonKt has them. Arguments the project types under several names are taken as Object.
 */
@Bind("androidx.compose.material3.ButtonKt")
public final class Buttons {
    /** Button(...) without interactionSource, as ButtonKt.button */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ButtonKt.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
                defaults);
    }

    /** TextButton(...) without border, contentPadding and interactionSource, as ButtonKt.textButton */
    public static void secondaryButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int defaults) {
        ButtonKt.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}
