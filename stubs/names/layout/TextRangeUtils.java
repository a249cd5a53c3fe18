package layout;

import stubs.Bind;

/** Stands for androidx.compose.ui.text.TextRange (its static members; a TextRange is its long). */
@Bind("androidx.compose.ui.text.TextRange")
public final class TextRangeUtils {
    private TextRangeUtils() {
    }

    /** getCollapsed-impl(long) */
    @Bind("getCollapsed-impl")
    public static native boolean isCollapsed(long range);
}
