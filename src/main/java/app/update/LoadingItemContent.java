package app.update;

import H.w2_2;

/**
 * Item content of the lazy lists and grids while they have nothing to show, selected by kind: 0 is
 * the loading indicator, 1 the text of an empty skin grid. The item scope is not read.
 */
public final class LoadingItemContent implements z2.f_2 {
    public final int kind;

    public LoadingItemContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object o1, Object o2, Object o3) {
        K.o_2 composer = (K.o_2) o2;
        int changed = ((Number) o3).intValue();
        A2.m_2.e(o1, "$this$item");
        if ((changed & 17) != 16 || !composer.B()) {
            W.p_2 padding = androidx.compose.foundation.layout.a_2.m(W.m_2.a, 0.0f, 24, 0.0f, 24, 5);
            if (this.kind == 0) {
                H.n1.a(padding, 0L, 0.0f, 0L, 0, composer, 0);
            } else {
                w2_2.b("\u6682\u65e0\u76ae\u80a4", padding, UpdateScreens.getTextColor(composer, 0), V1.f_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131056);
            }
        } else {
            composer.R();
        }
        return l2.o_2.a;
    }
}
