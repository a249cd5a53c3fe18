package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import stubs.Bind;

/**
 * R8 grab-bag of androidx.compose.foundation.layout.PaddingKt, OffsetKt and AspectRatioKt statics. Not bound: it
 * stands for no single class. Modifiers come in under several names, so the members take Object.
 */
public final class a_2 {
    private static final String PADDING = "androidx.compose.foundation.layout.PaddingKt";

    private a_2() {
    }

    /** PaddingKt.padding-3ABfNKs(Modifier, Dp all) */
    public static W.p_2 j(Object modifier, float all) {
        return padding((Modifier) modifier, all);
    }

    /** PaddingKt.padding-VpY3zN4(Modifier, Dp horizontal, Dp vertical) */
    public static W.p_2 k(Object modifier, float horizontal, float vertical) {
        return padding((Modifier) modifier, horizontal, vertical);
    }

    /** PaddingKt.padding-VpY3zN4$default(Modifier, horizontal, vertical, mask, null) */
    public static W.p_2 l(Object modifier, float horizontal, float vertical, int mask) {
        return padding((Modifier) modifier, horizontal, vertical, mask, null);
    }

    /** PaddingKt.padding-qDBjuR0$default(Modifier, start, top, end, bottom, mask, null) */
    public static W.p_2 m(Object modifier, float start, float top, float end, float bottom, int mask) {
        return padding((Modifier) modifier, start, top, end, bottom, mask, null);
    }

    /** PaddingKt.padding(Modifier, PaddingValues) */
    public static W.p_2 i(Object modifier, Object padding) {
        return (W.p_2) PaddingKt.padding((Modifier) modifier, (PaddingValues) padding);
    }

    /** PaddingKt.PaddingValues-YgX7TsA$default(horizontal, vertical = 0, mask, null) */
    public static t.a0_2 a(float horizontal, int mask) {
        return (t.a0_2) (Object) paddingValues(horizontal, 0f, mask, null);
    }

    /** PaddingKt.PaddingValues-a9UjIt4$default(start, top = 0, end, bottom, mask, null); R8 moved the mask first */
    public static t.a0_2 c(int mask, float start, float end, float bottom) {
        return (t.a0_2) (Object) paddingValues(start, 0f, end, bottom, mask, null);
    }

    /** AspectRatioKt.aspectRatio(Modifier, ratio, matchHeightConstraintsFirst = false) */
    public static W.p_2 d(Object modifier, float ratio) {
        return (W.p_2) AspectRatioKt.aspectRatio((Modifier) modifier, ratio, false);
    }

    /** OffsetKt.offset-VpY3zN4(Modifier, Dp x, Dp y) */
    public static W.p_2 h(Object modifier, float x, float y) {
        return offset((Modifier) modifier, x, y);
    }

    @Bind(owner = PADDING, value = "padding-3ABfNKs")
    private static native W.p_2 padding(Modifier modifier, float all);

    @Bind(owner = PADDING, value = "padding-VpY3zN4")
    private static native W.p_2 padding(Modifier modifier, float horizontal, float vertical);

    @Bind(owner = PADDING, value = "padding-VpY3zN4$default")
    private static native W.p_2 padding(Modifier modifier, float horizontal, float vertical, int mask, Object marker);

    @Bind(owner = PADDING, value = "padding-qDBjuR0$default")
    private static native W.p_2 padding(Modifier modifier, float start, float top, float end, float bottom, int mask,
            Object marker);

    @Bind(owner = PADDING, value = "PaddingValues-YgX7TsA$default")
    private static native PaddingValues paddingValues(float horizontal, float vertical, int mask, Object marker);

    @Bind(owner = PADDING, value = "PaddingValues-a9UjIt4$default")
    private static native PaddingValues paddingValues(float start, float top, float end, float bottom, int mask,
            Object marker);

    @Bind(owner = "androidx.compose.foundation.layout.OffsetKt", value = "offset-VpY3zN4")
    private static native W.p_2 offset(Modifier modifier, float x, float y);
}
