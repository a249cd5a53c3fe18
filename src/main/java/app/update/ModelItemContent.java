/*
 * Supplies three composable bodies chosen by kind, each styled from the colors object held in
 * labels. Kind 0 fills a lazy list item with a box node holding an image and a nested column of
 * two texts. Kind 1 emits one text inside a TextButton scope. Any other kind emits
 * UpdateScreens.KindIcon with "play", a spacer and a text inside an OutlinedButton scope.
 */
package app.update;

import H.w2_2;

public final class ModelItemContent implements z2.f_2 {
    public final int kind;
    public final H.L_2 labels;

    public ModelItemContent(H.L_2 colors, int kind) {
        this.kind = kind;
        this.labels = colors;
    }

    @Override
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                v.c_2 lazyItemScope = (v.c_2) scopeArg;
                K.o_2 composer = (K.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                A2.m_2.e(lazyItemScope, "$this$item");
                // The row is skipped only when bit 1 of changed is clear and bit 16 is set:
                // changed=16 gives 16 & 17 = 16, and if composer.B() also holds, just composer.R()
                // runs and nothing is emitted; changed=17 gives 17 and changed=0 gives 0, so both
                // draw.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    W.p_2 boxModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 145, 0.0f, 2);
                    t0.H_2 measurePolicy = t.n_2.d(W.c_2.d, false);
                    int compositeKeyHash = composer.P;
                    K.l0_2 localMap = composer.m();
                    W.p_2 materialized = W.a_2.c(composer, boxModifier);
                    v0.k_2.c.getClass();
                    v0.i_2 constructor = v0.j_2.b;
                    // Each layout node here follows one order: a0, then l(constructor) when
                    // composer.O is set or k0 otherwise, then the measure policy, locals, key hash
                    // and modifier; the two p(true) calls at the end match the column and then the
                    // box.
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    v0.h_2 setMeasurePolicy = v0.j_2.f;
                    K.b_2.w(composer, measurePolicy, setMeasurePolicy);
                    v0.h_2 setLocals = v0.j_2.e;
                    K.b_2.w(composer, localMap, setLocals);
                    v0.h_2 setCompositeKeyHash = v0.j_2.g;
                    // The key hash is written when composer.O is set or when the value read by
                    // composer.L() differs from compositeKeyHash, so an equal hash is not written
                    // again.
                    if (composer.O || !A2.m_2.a(composer.L(), compositeKeyHash)) {
                        A2.k_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    v0.h_2 setModifier = v0.j_2.d;
                    K.b_2.w(composer, materialized, setModifier);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    C2.a_2.b(M1.I_2.L(2131034124, composer), androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.h(boxScope.a(W.m_2.a, W.c_2.f), 16, -8), 148), 1.3333334f), null, t0.i_2.a, 0.0f, null, composer, 24624, 104);
                    W.p_2 modifier = androidx.compose.foundation.layout.a_2.m(W.m_2.a, 0.0f, 23, 0.0f, 26, 5);
                    // The column node repeats the box's sequence, reusing constructor and the same
                    // setter objects but with its own measure state, locals and modifier.
                    t.s_2 state = t.r_2.a(t.i_2.c, W.c_2.o, composer, 0);
                    int columnKeyHash = composer.P;
                    K.l0_2 columnLocals = composer.m();
                    W.p_2 columnModifier = W.a_2.c(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    K.b_2.w(composer, state, setMeasurePolicy);
                    K.b_2.w(composer, columnLocals, setLocals);
                    if (composer.O || !A2.m_2.a(composer.L(), columnKeyHash)) {
                        A2.k_2.s(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                    }
                    K.b_2.w(composer, columnModifier, setModifier);
                    // The first text takes labels.o and the caption below takes labels.s; the
                    // t.b_2.d call between them places a spacer.
                    w2_2.b("\u672c\u5730\u6a21\u578b", null, this.labels.o, V1.f_2.C(32), null, K0.p_2.c, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 130994);
                    t.b_2.d(composer, androidx.compose.foundation.layout.c_2.c(W.m_2.a, 13));
                    w2_2.b("\u7559\u5728\u624b\u673a\u91cc\uff0c\u968f\u65f6\u53ef\u7528\u3002", null, this.labels.s, V1.f_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    composer.p(true);
                    composer.p(true);
                }
                return l2.o_2.a;
            case 1:
                t.g0_2 buttonScope = (t.g0_2) scopeArg;
                K.o_2 composer2 = (K.o_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                A2.m_2.e(buttonScope, "$this$TextButton");
                // Same skip test as kind 0; when drawing, only one text is emitted, passing
                // labels.s.
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.R();
                } else {
                    w2_2.b("\u5220\u9664\u6a21\u578b", null, this.labels.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131066);
                }
                return l2.o_2.a;
            default:
                t.g0_2 buttonScope2 = (t.g0_2) scopeArg;
                K.o_2 composer3 = (K.o_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                A2.m_2.e(buttonScope2, "$this$OutlinedButton");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.R();
                } else {
                    // Icon, spacer and label are emitted in that order; the icon receives
                    // labels.a, while the label passes 0L in that position.
                    UpdateScreens.KindIcon("play", androidx.compose.foundation.layout.c_2.i(W.m_2.a, 19), this.labels.a, composer3, 54, 0);
                    t.b_2.d(composer3, androidx.compose.foundation.layout.c_2.l(W.m_2.a, 10));
                    w2_2.b("\u8bd5\u542c\u58f0\u97f3", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                }
                return l2.o_2.a;
        }
    }
}
