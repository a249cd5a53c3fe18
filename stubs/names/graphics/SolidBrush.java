package graphics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.SolidColor. */
@Bind("androidx.compose.ui.graphics.SolidColor")
public final class SolidBrush {
    /** SolidColor(long), served by create */
    @Bind("create")
    public SolidBrush(long value) {
    }

    /** SolidColor(long, DefaultConstructorMarker) */
    public SolidBrush(long value, DefaultConstructorMarker marker) {
    }

    /** the public constructor, with its marker */
    public static SolidBrush create(long value) {
        return new SolidBrush(value, null);
    }
}
