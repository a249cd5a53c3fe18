package t;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.Arrangement.SpacedAligned (what Arrangement.spacedBy(Dp) returns). */
@Bind("androidx.compose.foundation.layout.Arrangement$SpacedAligned")
public final class f_2 implements Arrangement.HorizontalOrVertical {
    /** Arrangement.spacedBy-0680j_4(float), through spacedBy below */
    @Bind("spacedBy")
    public f_2(float space) {
    }

    /** Arrangement.INSTANCE.spacedBy-0680j_4(float) */
    static f_2 spacedBy(float space) {
        return (f_2) Spacing.INSTANCE.spacedBy(space);
    }

    /** arrange(Density, int, int[], LayoutDirection, int[]) */
    public native void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] positions);

    /** arrange(Density, int, int[], int[]) */
    public native void arrange(Density density, int totalSize, int[] sizes, int[] positions);

    /** Stands for androidx.compose.foundation.layout.Arrangement, whose spacedBy Java cannot name. */
    @Bind("androidx.compose.foundation.layout.Arrangement")
    static final class Spacing {
        /** INSTANCE */
        static Spacing INSTANCE;

        /** spacedBy-0680j_4(float) */
        @Bind("spacedBy-0680j_4")
        native Arrangement.HorizontalOrVertical spacedBy(float space);
    }
}
