/*
 * Mutable holder of the density, layout direction, target canvas and packed size used by a draw
 * scope, compared and hashed over all four fields.
 */
package app.draw;

import app.geometry.SizeUtils;
import app.graphics.Canvas;
import app.unit.Density;
import app.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public Canvas canvas;
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams drawParams = (DrawParams) obj;
        // layoutDirection is compared by identity, and size is compared through
        // SizeUtils.sizeEquals rather than by raw long equality.
        return Intrinsics.areEqual(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && Intrinsics.areEqual(this.canvas, drawParams.canvas) && SizeUtils.sizeEquals(this.size, drawParams.size);
    }

    @Override
    public final int hashCode() {
        // Each object field is hashed without a null check, so a null density, direction or canvas
        // throws here.
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + SizeUtils.sizeToString(this.size) + ")";
    }
}
