package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import stubs.Bind;

/**
 * Stands for androidx.compose.foundation.layout.Arrangement$HorizontalOrVertical, the Arrangement.spacedBy(space)
 * that the project constructs; it implements the real interface so that it passes as either arrangement.
 */
@Bind("androidx.compose.foundation.layout.Arrangement$HorizontalOrVertical")
public class FlowRowScope implements Arrangement.HorizontalOrVertical {
    /** Arrangement.spacedBy-0680j_4(Dp), through layout.SpacedByKt.spacedBy(float) */
    @Bind(value = "spacedBy", owner = "layout.SpacedByKt")
    public FlowRowScope(float space) {
    }

    /** arrange(Density, int, int[], LayoutDirection, int[]) */
    public native void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    /** arrange(Density, int, int[], int[]) */
    public native void arrange(Density density, int totalSize, int[] sizes, int[] outPositions);
}
