/*
 * Forwards RadioButton calls with a null interaction source and bit 5 set, so the library uses its
 * own default.
 */
package H;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import stubs.Bind;

/** Stands for androidx.compose.material3.RadioButtonKt. */
@Bind("androidx.compose.material3.RadioButtonKt")
public final class q1_2 {
    private q1_2() {
    }

    /** RadioButton(boolean, Function0, Modifier, boolean, RadioButtonColors, MutableInteractionSource, Composer, int, int) */
    @Bind("RadioButton")
    private static native void radioButton(boolean selected, Function0<?> onClick, Modifier modifier, boolean enabled,
            RadioButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            Composer composer, int changed, int defaults);

    /** Adapter for RadioButton: interactionSource (5) was dropped */
    public static void a(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors,
            Object composer, int changed, int defaults) {
        radioButton(selected, (Function0<?>) onClick, (Modifier) modifier, enabled, (RadioButtonColors) colors, null,
                (Composer) composer, changed, defaults | 1 << 5);
    }
}
