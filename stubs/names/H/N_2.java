package H;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import stubs.Bind;

/** Stands for androidx.compose.material3.ColorSchemeKt. */
@Bind("androidx.compose.material3.ColorSchemeKt")
public final class N_2 {
    /** getLocalColorScheme() */
    @Bind(value = "getLocalColorScheme", desc = "Landroidx/compose/runtime/ProvidableCompositionLocal;")
    public static K.V0_2 a;

    /** fromToken(ColorScheme, ColorSchemeKeyTokens), the enum passed by R8 as ordinal + 1 */
    public static long b(L_2 colorScheme, int token) {
        return fromToken(colorScheme, ColorSchemeKeyTokens.values()[token - 1]);
    }

    /** fromToken(ColorScheme, ColorSchemeKeyTokens) */
    public static native long fromToken(L_2 colorScheme, ColorSchemeKeyTokens token);
}
