package d0;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.Path. */
@Bind("androidx.compose.ui.graphics.Path")
public interface h_2 {
    /** moveTo(float, float) */
    @Bind("moveTo")
    void e(float x, float y);

    /** cubicTo(float, float, float, float, float, float) */
    @Bind("cubicTo")
    void b(float x1, float y1, float x2, float y2, float x3, float y3);
}
