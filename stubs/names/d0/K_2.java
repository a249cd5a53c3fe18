package d0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.SolidColor. */
@Bind("androidx.compose.ui.graphics.SolidColor")
public final class K_2 {
    /** SolidColor(long), served by create */
    @Bind("create")
    public K_2(long value) {
    }

    /** SolidColor(long, DefaultConstructorMarker) */
    public K_2(long value, DefaultConstructorMarker marker) {
    }

    /** the public constructor, with its marker */
    public static K_2 create(long value) {
        return new K_2(value, null);
    }
}
