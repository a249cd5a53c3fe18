package K0;

import stubs.Bind;

/**
 * Stands for androidx.compose.ui.text.font.FontFamily.Companion. Its constants are read as static fields, through the
 * static accessors Kotlin gives FontFamily for them (access$getSerif$cp).
 */
@Bind("androidx.compose.ui.text.font.FontFamily$Companion")
public final class p_2 {
    private p_2() {
    }

    /** FontFamily.Serif */
    @Bind(owner = "androidx.compose.ui.text.font.FontFamily", value = "access$getSerif$cp",
            desc = "Landroidx/compose/ui/text/font/GenericFontFamily;")
    public static m_2 c;
}
