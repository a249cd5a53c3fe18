package material;

import stubs.Bind;

/** Stands for androidx.compose.material3.ColorScheme; colours are Color values as their long. */
@Bind("androidx.compose.material3.ColorScheme")
public final class ThemeColors {
    /** primary, read through getPrimary-0d7_KjU() */
    @Bind("getPrimary-0d7_KjU")
    public long accent;

    /** outline, read through getOutline-0d7_KjU() */
    @Bind("getOutline-0d7_KjU")
    public long outline;

    /** onSurfaceVariant, read through getOnSurfaceVariant-0d7_KjU() */
    @Bind("getOnSurfaceVariant-0d7_KjU")
    public long secondaryText;

    private ThemeColors() {
    }
}
