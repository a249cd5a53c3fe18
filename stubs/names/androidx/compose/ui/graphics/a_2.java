package androidx.compose.ui.graphics;

/**
 * R8's copy of androidx.compose.ui.graphics.GraphicsLayerModifierKt. Not bound: modifiers and lambdas come in under
 * several names.
 */
public final class a_2 {
    private a_2() {
    }

    /** GraphicsLayerModifierKt.graphicsLayer(Modifier, Function1) */
    public static W.p_2 a(Object modifier, Object block) {
        return (W.p_2) GraphicsLayerModifierKt.graphicsLayer((androidx.compose.ui.Modifier) modifier,
                (kotlin.jvm.functions.Function1) block);
    }
}
