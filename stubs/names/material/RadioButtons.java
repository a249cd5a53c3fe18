package material;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import stubs.Bind;

/** Stands for androidx.compose.material3.RadioButtonKt. Arguments the project types under several names are taken as Object. */
@Bind("androidx.compose.material3.RadioButtonKt")
public final class RadioButtons {
    /** RadioButton(selected, onClick, modifier, enabled, colors, interactionSource, Composer, int, int) without interactionSource */
    public static void radioButton(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors,
            Object composer, int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, (Function0) onClick, (Modifier) modifier, enabled, (RadioButtonColors) colors, null,
                (Composer) composer, changed, defaults | 1 << 5);
    }
}
