package draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import stubs.Bind;

/** Stands for androidx.compose.ui.draw.ClipKt. */
@Bind("androidx.compose.ui.draw.ClipKt")
public final class ClipModifier {
    /** clip(Modifier, Shape) */
    public static ui.ModifierState clip(Object modifier, Object shape) {
        return (ui.ModifierState) ClipKt.clip((Modifier) modifier, (Shape) shape);
    }
}
