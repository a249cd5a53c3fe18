/*
 * Composable content callback whose payload type depends on variant. Variant 0 calls AppContent on
 * a MainActivity. Variant 1 sets up a layout node and calls i on an S.d_2 inside it, and any other
 * variant emits a text line made of a fixed prefix and a LocalModelPresentation's name. In every
 * variant, R() is called instead of the body when the low two bits of the second argument equal 2
 * and B() returns true.
 */
package app.ui;

import H.w2_2;

import app.update.LocalModelPresentation;

import dev.lexi.keyboard.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VoicePreviewContent implements Function2 {
    public final int variant;
    /**
     * A MainActivity for variant 0, an S.d_2 for variant 1 and a LocalModelPresentation otherwise;
     * a mismatch with variant fails with ClassCastException in invoke.
     */
    public final Object payload;

    public VoicePreviewContent(Object payload, int i) {
        this.variant = i;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        Object target = this.payload;
        switch (this.variant) {
            case 0:
                if ((intValue & 3) != 2 || !composer.B()) {
                    // Forces MainActivity class initialisation.
                    int i = MainActivity.$stable;
                    ((MainActivity) target).AppContent(composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                if ((intValue & 3) != 2 || !composer.B()) {
                    // The modifier passed on to W.a_2.c is built here from
                    // androidx.compose.foundation.layout.c_2.a and the value 20.
                    W.p_2 padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a,
                            20);
                    t.K_2 flowMeasurePolicy = t.i_2.a;
                    t.s_2 measurePolicy = t.r_2.a(new t.f_2(12), W.c_2.o, composer, 6);
                    int compositeKeyHash = composer.P;
                    K.l0_2 localMap = composer.m();
                    W.p_2 materialized = W.a_2.c(composer, padded);
                    v0.k_2.c.getClass();
                    v0.i_2 nodeFactory = v0.j_2.b;
                    composer.a0();
                    // Create the layout node on first composition, reuse it afterwards.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    K.b_2.w(composer, measurePolicy, v0.j_2.f);
                    K.b_2.w(composer, localMap, v0.j_2.e);
                    v0.h_2 setCompositeKeyHash = v0.j_2.g;
                    // As in SettingsContent variant 1, the hash is written on first composition,
                    // or when the value read back by L() no longer equals P.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compositeKeyHash))) {
                        A2.k_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    K.b_2.w(composer, materialized, v0.j_2.d);
                    t.t_2 scope = t.t_2.a;
                    ((S.d_2) target).i(scope, composer, 6);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            default:
                if ((intValue & 3) != 2 || !composer.B()) {
                    // The label joins the fixed prefix with name; a null name still yields text,
                    // because Java string concatenation renders it as "null".
                    w2_2.b("试听 · " + ((LocalModelPresentation) target).name, null, 0L, 0L, null, K0.p_2.c, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 131006);
                } else {
                    composer.R();
                }
                return unit;
        }
    }
}
