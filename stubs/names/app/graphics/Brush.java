package app.graphics;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.Brush. */
@Bind("androidx.compose.ui.graphics.Brush")
public abstract class Brush {
    /** applyTo-Pq9zytI(Size, Paint, alpha), called with alpha first */
    public void applyTo(float alpha, long size, Paint paint) {
        applyTo(size, paint, alpha);
    }

    /** applyTo-Pq9zytI(Size, Paint, float) */
    @Bind("applyTo-Pq9zytI")
    abstract void applyTo(long size, Paint paint, float alpha);
}
