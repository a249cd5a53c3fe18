package K0;

import stubs.Bind;

/** Stands for androidx.compose.ui.text.font.FontFamily.Companion. */
@Bind("androidx.compose.ui.text.font.FontFamily$Companion")
public final class p_2 {
    private p_2() {
    }

    /** getSerif() (read through FontFamily.Companion) */
    @Bind(value = "getSerif", desc = "Landroidx/compose/ui/text/font/GenericFontFamily;")
    public static m_2 c;
}
