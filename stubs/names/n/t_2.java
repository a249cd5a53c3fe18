package n;

import stubs.Bind;

/** Stands for androidx.compose.foundation.BorderStroke. */
@Bind("androidx.compose.foundation.BorderStroke")
public final class t_2 {
    /** BorderStroke(Dp width, Brush brush), through n.BorderStrokeKt.borderStroke; the brush as any of its aliases */
    @Bind(value = "borderStroke", owner = "n.BorderStrokeKt")
    public t_2(float width, Object brush) {
    }
}
