package app.color;

import stubs.Bind;

/** Stands for androidx.core.graphics.ColorUtils. */
@Bind("androidx.core.graphics.ColorUtils")
public final class ContrastUtils {
    private ContrastUtils() {
    }

    /** calculateContrast(int foreground, int background) */
    @Bind("calculateContrast")
    public static native double contrastRatio(int foreground, int background);
}
