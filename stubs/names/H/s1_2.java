/*
 * Adapters for several material3 composables send each argument they drop as null with its default
 * bit set, so the library falls back to its own default there and callers cannot choose it.
 */
package H;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import stubs.Bind;

/**
 * R8-merged compiled composables of androidx.compose.material3 (ButtonKt, IconButtonKt, AndroidAlertDialog_androidKt,
 * DividerKt, SnackbarHostKt). Not bound; the adapters pass the dropped arguments as null with their default bits set.
 * Stays at run time.
 */
public final class s1_2 {
    private s1_2() {
    }

    /** AndroidAlertDialog_androidKt.AlertDialog-Oix01E0(Function0, Function2, Modifier, Function2, Function2, Function2, Function2, Shape, long, long, long, long, float, DialogProperties, Composer, int, int, int) */
    @Bind(owner = "androidx.compose.material3.AndroidAlertDialog_androidKt", value = "AlertDialog-Oix01E0")
    private static native void alertDialog(Function0<?> onDismissRequest, Function2<?, ?, ?> confirmButton,
            Modifier modifier, Function2<?, ?, ?> dismissButton, Function2<?, ?, ?> icon, Function2<?, ?, ?> title,
            Function2<?, ?, ?> text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, DialogProperties properties, Composer composer, int changed,
            int changed1, int defaults);

    /** Adapter for AlertDialog-Oix01E0: changed1 was dropped */
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, Object composer,
            int changed, int defaults) {
        // The argument changed1 carries the change flags for titleContentColor through properties.
        // It is sent as 0, so the runtime compares those four arguments itself instead of taking
        // flags from the caller.
        alertDialog((Function0<?>) onDismissRequest, (Function2<?, ?, ?>) confirmButton, (Modifier) modifier,
                (Function2<?, ?, ?>) dismissButton, (Function2<?, ?, ?>) icon, (Function2<?, ?, ?>) title,
                (Function2<?, ?, ?>) text, (Shape) shape, containerColor, iconContentColor, titleContentColor,
                textContentColor, tonalElevation, (DialogProperties) properties, (Composer) composer, changed, 0, defaults);
    }

    /** Adapter for ButtonKt.Button: interactionSource (8) was dropped */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ButtonKt.Button((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape, (ButtonColors) colors,
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding, null,
                (Function3) content, (Composer) composer, changed, defaults | 1 << 8);
    }

    /** DividerKt.HorizontalDivider-9IZ8Weo(Modifier, float, long, Composer, int, int) */
    @Bind(owner = "androidx.compose.material3.DividerKt", value = "HorizontalDivider-9IZ8Weo")
    public static native void d(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults);

    /** Adapter for IconButtonKt.IconButton: interactionSource (4) was dropped */
    public static void e(Object onClick, Object modifier, boolean enabled, Object colors, Object content, Object composer,
            int changed, int defaults) {
        IconButtonKt.IconButton((Function0) onClick, (Modifier) modifier, enabled, (IconButtonColors) colors, null,
                (Function2) content, (Composer) composer, changed, defaults | 1 << 4);
    }

    /** Adapter for ButtonKt.OutlinedButton: contentPadding (7) and interactionSource (8) were dropped */
    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        // Any contentPadding is lost here: OutlinedButton always gets its default padding through
        // bit 7, and its default interaction source through bit 8.
        ButtonKt.OutlinedButton((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape, (ButtonColors) colors,
                (ButtonElevation) elevation, (BorderStroke) border, null, null, (Function3) content, (Composer) composer,
                changed, defaults | 1 << 7 | 1 << 8);
    }

    /** Adapter for SnackbarHostKt.SnackbarHost: the default mask was dropped; null arguments were defaulted */
    public static void h(Object hostState, Object modifier, Object snackbar, Object composer, int changed) {
        // Default bits come from null checks. A null modifier sets bit 1 and a null snackbar sets
        // bit 2, so SnackbarHost(state, null, null) uses both defaults. The hostState argument, at
        // bit 0, is never defaulted.
        SnackbarHostKt.SnackbarHost((SnackbarHostState) hostState, (Modifier) modifier, (Function3) snackbar,
                (Composer) composer, changed, (modifier == null ? 1 << 1 : 0) | (snackbar == null ? 1 << 2 : 0));
    }

    /** Adapter for ButtonKt.TextButton: border (6), contentPadding (7) and interactionSource (8) were dropped */
    public static void i(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Object composer, int changed, int defaults) {
        ButtonKt.TextButton((Function0) onClick, (Modifier) modifier, enabled, (Shape) shape, (ButtonColors) colors,
                (ButtonElevation) elevation, null, null, null, (Function3) content, (Composer) composer, changed,
                defaults | 1 << 6 | 1 << 7 | 1 << 8);
    }
}
