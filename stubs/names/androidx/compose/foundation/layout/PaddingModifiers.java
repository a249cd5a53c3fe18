package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import stubs.Bind;

/**
 * Statics of androidx.compose.foundation.layout.PaddingKt. Not bound: modifiers come in under several names, so the
 * members take Object.
 */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** PaddingKt.padding-3ABfNKs(Modifier, Dp all) */
    public static ui.ModifierState padding(Object modifier, float all) {
        return padding((Modifier) modifier, all);
    }

    /** PaddingKt.padding-VpY3zN4$default(Modifier, horizontal, vertical, mask, null) */
    public static ui.ModifierState symmetricPadding(Object modifier, float horizontal, float vertical, int mask) {
        return padding((Modifier) modifier, horizontal, vertical, mask, null);
    }

    @Bind(owner = "androidx.compose.foundation.layout.PaddingKt", value = "padding-3ABfNKs")
    private static native ui.ModifierState padding(Modifier modifier, float all);

    @Bind(owner = "androidx.compose.foundation.layout.PaddingKt", value = "padding-VpY3zN4$default")
    private static native ui.ModifierState padding(Modifier modifier, float horizontal, float vertical, int mask,
            Object marker);
}
