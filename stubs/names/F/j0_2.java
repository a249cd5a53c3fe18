package F;

import stubs.Bind;

/** Stands for androidx.compose.foundation.text.selection.TextSelectionColorsKt. */
@Bind("androidx.compose.foundation.text.selection.TextSelectionColorsKt")
public final class j0_2 {
    /** getLocalTextSelectionColors() */
    @Bind(value = "getLocalTextSelectionColors", desc = "Landroidx/compose/runtime/ProvidableCompositionLocal;")
    public static K.V0_2 a;
}
