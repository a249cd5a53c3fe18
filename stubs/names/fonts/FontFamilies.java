/*
 * Typed FontFamily here, while Compose's Serif is a GenericFontFamily.
 */
package fonts;

import androidx.compose.ui.text.font.FontFamily;
import stubs.Bind;

/** Stands for androidx.compose.ui.text.font.FontFamily. */
@Bind("androidx.compose.ui.text.font.FontFamily")
public final class FontFamilies {
    /** Companion.getSerif() (the family of titles) */
    @Bind(value = "access$getSerif$cp", desc = "Landroidx/compose/ui/text/font/GenericFontFamily;")
    public static FontFamily title;

    private FontFamilies() {
    }
}
