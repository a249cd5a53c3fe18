package material;

import androidx.compose.runtime.ProvidableCompositionLocal;
import stubs.Bind;

/** Stands for androidx.compose.material3.ColorSchemeKt, read for LocalColorScheme. */
@Bind("androidx.compose.material3.ColorSchemeKt")
public final class ThemeLocals {
    /** LocalColorScheme, read through getLocalColorScheme() */
    @Bind("getLocalColorScheme")
    public static ProvidableCompositionLocal colors;

    private ThemeLocals() {
    }
}
