package H;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import stubs.Bind;

/** Stands for androidx.compose.material3.ChipKt. */
@Bind("androidx.compose.material3.ChipKt")
public final class K_2 {
    /**
     * FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border,
     * interactionSource, Composer, int, int, int): R8 dropped leadingIcon, trailingIcon and interactionSource, whose
     * default bits are set in every caller's mask.
     */
    public static void a(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object composer, int changed, int changed1, int defaults) {
        ChipKt.FilterChip(selected, (Function0) onClick, (Function2) label, (Modifier) modifier, enabled, null, null,
                (Shape) shape, (SelectableChipColors) colors, (SelectableChipElevation) elevation, (BorderStroke) border,
                null, (Composer) composer, changed, changed1, defaults);
    }
}
