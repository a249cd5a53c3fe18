package a;

import stubs.Bind;

/**
 * An R8 grab-bag of statics from several libraries (not bound as a whole): kotlin.collections.ArraysKt and
 * kotlin.coroutines.CoroutineContext.plus and androidx.compose.ui.draw.ClipKt.clip.
 */
public class a_2 {
    /** ArraysKt.copyOfRangeToIndexCheck(int toIndex, int size) */
    @Bind(owner = "kotlin.collections.ArraysKt", value = "copyOfRangeToIndexCheck")
    public static native void F(int toIndex, int size);

    /** CoroutineContext.plus(CoroutineContext): Y(a, b) = a.plus(b) */
    public static kotlin.coroutines.CoroutineContext Y(Object context, Object other) {
        return ((kotlin.coroutines.CoroutineContext) context).plus((kotlin.coroutines.CoroutineContext) other);
    }

    /** androidx.compose.ui.draw.ClipKt.clip(Modifier, Shape); modifiers come in under several names */
    public static W.p_2 A(Object modifier, Object shape) {
        return (W.p_2) androidx.compose.ui.draw.ClipKt.clip((androidx.compose.ui.Modifier) modifier,
                (androidx.compose.ui.graphics.Shape) shape);
    }
}
