package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import stubs.Bind;

/**
 * R8's copy of androidx.compose.foundation.layout.SizeKt. Not bound: its fields are SizeKt's private FillWholeMax*
 * elements (what fillMaxWidth()/fillMaxSize() return on Modifier.Companion). Modifiers come in under several names,
 * so the members take Object.
 */
public final class c_2 {
    private static final String SIZE = "androidx.compose.foundation.layout.SizeKt";

    /** SizeKt.FillWholeMaxWidth (Modifier.fillMaxWidth()) */
    public static final W.p_2 a = (W.p_2) SizeKt.fillMaxWidth(Modifier.Companion, 1f);

    /** SizeKt.FillWholeMaxSize (Modifier.fillMaxSize()) */
    public static final W.p_2 c = (W.p_2) SizeKt.fillMaxSize(Modifier.Companion, 1f);

    private c_2() {
    }

    /** height-3ABfNKs(Modifier, Dp) */
    public static W.p_2 c(Object modifier, float height) {
        return height((Modifier) modifier, height);
    }

    /** size-3ABfNKs(Modifier, Dp) */
    public static W.p_2 i(Object modifier, float size) {
        return size((Modifier) modifier, size);
    }

    /** width-3ABfNKs(Modifier, Dp) */
    public static W.p_2 l(Object modifier, float width) {
        return width((Modifier) modifier, width);
    }

    /** widthIn-VpY3zN4(Modifier, Dp min, Dp max) */
    public static W.p_2 a(Object modifier, float min, float max) {
        return widthIn((Modifier) modifier, min, max);
    }

    /** widthIn-VpY3zN4(Modifier, Dp.Unspecified, Dp max): widthIn(max = ...) */
    public static W.p_2 m(Object modifier, float max) {
        return widthIn((Modifier) modifier, Float.NaN, max);
    }

    /** heightIn-VpY3zN4$default(Modifier, Dp min, Dp max, mask, null) */
    public static W.p_2 e(Object modifier, float min, float max, int mask) {
        return heightIn((Modifier) modifier, min, max, mask, null);
    }

    /** fillMaxWidth(Modifier, 1f) */
    public static W.p_2 b(Object modifier) {
        return (W.p_2) SizeKt.fillMaxWidth((Modifier) modifier, 1f);
    }

    @Bind(owner = SIZE, value = "height-3ABfNKs")
    private static native W.p_2 height(Modifier modifier, float height);

    @Bind(owner = SIZE, value = "size-3ABfNKs")
    private static native W.p_2 size(Modifier modifier, float size);

    @Bind(owner = SIZE, value = "width-3ABfNKs")
    private static native W.p_2 width(Modifier modifier, float width);

    @Bind(owner = SIZE, value = "widthIn-VpY3zN4")
    private static native W.p_2 widthIn(Modifier modifier, float min, float max);

    @Bind(owner = SIZE, value = "heightIn-VpY3zN4$default")
    private static native W.p_2 heightIn(Modifier modifier, float min, float max, int mask, Object marker);
}
