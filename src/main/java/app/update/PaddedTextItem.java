/*
 * Lazy-list item that shows one string at font size 12 in the color returned by
 * UpdateScreens.getSurfaceColor. The top offset depends on index.
 */
package app.update;

import H.w2_2;

public final class PaddedTextItem implements z2.f_2 {
    public final String text;
    public final int index;

    public PaddedTextItem(String str, int i) {
        this.index = i;
        this.text = str;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        v.c_2 lazyItemScope = (v.c_2) obj;
        K.o_2 composer = (K.o_2) obj2;
        ((Number) obj3).intValue();
        A2.m_2.e(lazyItemScope, "$this$item");
        // The body is bypassed only when the flag bits under mask 17 equal 16 and composer.B() is
        // true.
        if ((((Integer) obj3).intValue() & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            long fontSize = V1.f_2.C(12);
            long surfaceColor = UpdateScreens.getSurfaceColor(composer, 0);
            // the first item gets no top padding
            W.p_2 modifier = androidx.compose.foundation.layout.a_2.m(W.m_2.a, 0.0f, this.index == 0 ? 0 : 28, 0.0f, 7, 5);
            final String str = this.text;
            w2_2.b(str, modifier, surfaceColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
        }
        return l2.o_2.a;
    }
}
