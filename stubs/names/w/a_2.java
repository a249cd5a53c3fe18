/*
 * Its constructors store nothing and skip the check in Compose that the minimum size is above
 * zero.
 */
package w;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import stubs.Bind;

/** Stands for androidx.compose.foundation.lazy.grid.GridCells.Adaptive. */
@Bind("androidx.compose.foundation.lazy.grid.GridCells$Adaptive")
public final class a_2 implements GridCells {
    /** GridCells.Adaptive(Dp), through adaptive below */
    @Bind("adaptive")
    public a_2(float minSize) {
    }

    /** GridCells.Adaptive(float, DefaultConstructorMarker) */
    public a_2(float minSize, DefaultConstructorMarker marker) {
    }

    /** GridCells.Adaptive(float, DefaultConstructorMarker) */
    static a_2 adaptive(float minSize) {
        return new a_2(minSize, null);
    }

    /** calculateCrossAxisCellSizes(Density, int, int) */
    public native List<Integer> calculateCrossAxisCellSizes(Density density, int availableSize, int spacing);
}
