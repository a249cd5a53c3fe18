package f0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.drawscope.Stroke. */
@Bind("androidx.compose.ui.graphics.drawscope.Stroke")
public final class h_2 {
    /** Stroke(float width, float miter, int cap, int join, PathEffect, int mask, marker), pathEffect dropped; served by create */
    @Bind("create")
    public h_2(float width, float miter, int cap, int join, int mask) {
    }

    /** Stroke(float, float, int, int, PathEffect, int, DefaultConstructorMarker) */
    public h_2(float width, float miter, int cap, int join, androidx.compose.ui.graphics.PathEffect pathEffect, int mask,
            DefaultConstructorMarker marker) {
    }

    /** the default-arguments constructor with no path effect */
    public static h_2 create(float width, float miter, int cap, int join, int mask) {
        return new h_2(width, miter, cap, join, null, mask, null);
    }
}
