package H;

import stubs.Bind;

/** Stands for androidx.compose.material3.TypographyKt. */
@Bind("androidx.compose.material3.TypographyKt")
public final class C2_2 {
    /** getLocalTypography() */
    @Bind(value = "getLocalTypography", desc = "Landroidx/compose/runtime/ProvidableCompositionLocal;")
    public static K.V0_2 a;
}
