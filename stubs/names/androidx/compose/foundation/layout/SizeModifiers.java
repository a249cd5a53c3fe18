package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import stubs.Bind;

/**
 * Statics of androidx.compose.foundation.layout.SizeKt. Not bound: its field is SizeKt's private FillWholeMaxWidth
 * (what fillMaxWidth() returns on Modifier.Companion), and modifiers come in under several names.
 */
public final class SizeModifiers {
    /** SizeKt.FillWholeMaxWidth (Modifier.fillMaxWidth()) */
    public static final ui.ModifierState fill = (ui.ModifierState) SizeKt.fillMaxWidth(Modifier.Companion, 1f);

    private SizeModifiers() {
    }

    /** SizeKt.size-3ABfNKs(Modifier, Dp) */
    public static ui.ModifierState size(Object modifier, float size) {
        return size((Modifier) modifier, size);
    }

    @Bind(owner = "androidx.compose.foundation.layout.SizeKt", value = "size-3ABfNKs")
    private static native ui.ModifierState size(Modifier modifier, float size);
}
