/*
 * Composable content callback with three variants chosen at construction. Variant 0 shows PageTabs
 * bound to a string state, variant 1 lays out an update card with an optional error line, and
 * variant 2 passes a KeySelectLambda to s1_2.i. In every variant, R() is called instead of the
 * body when the low two bits of the second argument equal 2 and B() returns true. A callback
 * handed to a child reuses the value read by L(); a new one is built and passed to h0() only when
 * it equals K.k_2.a or, where checked, when g() reports a change.
 */
package app.ui;

import H.s1_2;
import H.w2_2;

import K.U0_2;

import screens.KeySelectLambda;
import app.update.ScreenLambdas;
import app.update.UpdateScreens;

import dev.lexi.keyboard.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SettingsContent implements Function2 {
    public final int variant;
    public final K.Z_2 state;
    /**
     * Holds a second state for variants 0 and 1 and a String for variant 2. Because invoke casts
     * it per variant, a mismatched constructor and variant fail with ClassCastException.
     */
    public final Object argument;

    /**
     * Used for variants 0 and 1, where the second state becomes argument.
     */
    public SettingsContent(K.Z_2 mutableState, K.Z_2 mutableState2, int i) {
        this.variant = i;
        this.state = mutableState;
        this.argument = mutableState2;
    }

    /**
     * Fixes variant at 2 and stores the label string as argument.
     */
    public SettingsContent(String str, K.Z_2 mutableState) {
        this.variant = 2;
        this.argument = str;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        K.Z_2 mutableState = this.state;
        K.U_2 empty = K.k_2.a;
        Object other = this.argument;
        switch (this.variant) {
            case 0:
                if ((intValue & 3) != 2 || !composer.B()) {
                    U0_2 flagState = (K.Z_2) other;
                    int i = MainActivity.$stable;
                    // Tabs are emitted only when flagState is false and the current string is
                    // neither of the two listed literals. For example, when the state holds
                    // "皮肤中心", nothing is emitted.
                    if (!((Boolean) flagState.getValue()).booleanValue() && !m2.l_2.q0(new String[]{"本地模型", "皮肤中心"}).contains((String) mutableState.getValue())) {
                        String str = (String) mutableState.getValue();
                        composer.X(5004770);
                        boolean changed = composer.g(mutableState);
                        Object remembered = composer.L();
                        // A new StateSetter (variant 0) over mutableState is built only when
                        // g(mutableState) reports a change or L() returned K.k_2.a.
                        if (changed || remembered == empty) {
                            remembered = new StateSetter(mutableState, 0);
                            composer.h0(remembered);
                        }
                        composer.p(false);
                        UpdateScreens.PageTabs(str, (Function1) remembered, composer, 0);
                    }
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                if ((intValue & 3) != 2 || !composer.B()) {
                    t.K_2 flowRowMeasurePolicy = t.i_2.a;
                    t.f_2 flowRowScope = new t.f_2(12);
                    W.m_2 modifier = W.m_2.a;
                    t.s_2 measurePolicy = t.r_2.a(flowRowScope, W.c_2.o, composer, 6);
                    int compositeKeyHash = composer.P;
                    K.l0_2 localMap = composer.m();
                    W.p_2 materialized = W.a_2.c(composer, modifier);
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
                    // The hash is written again on first composition, or when the value read back
                    // by L() differs from P.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compositeKeyHash))) {
                        A2.k_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    K.b_2.w(composer, materialized, v0.j_2.d);
                    JSONObject jSONObject = (JSONObject) mutableState.getValue();
                    // The JSON state must hold a value here; checkNotNull throws when it is null.
                    Intrinsics.checkNotNull(jSONObject);
                    composer.X(5004770);
                    Object remembered2 = composer.L();
                    K.Z_2 errorState = (K.Z_2) other;
                    // Unlike variant 0, there is no change check: the StateSetter (variant 11)
                    // over errorState is created only when L() returns K.k_2.a.
                    if (remembered2 == empty) {
                        remembered2 = new StateSetter(errorState, 11);
                        composer.h0(remembered2);
                    }
                    composer.p(false);
                    UpdateScreens.updateCard(jSONObject, (Function1) remembered2, composer, 48);
                    composer.X(-1528139747);
                    // The error string is emitted through w2_2.b only when I2.f_2.t0 returns false
                    // for it.
                    if (!I2.f_2.t0((String) errorState.getValue())) {
                        w2_2.b((String) errorState.getValue(), null, ((H.L_2) composer.k(H.N_2.a)).w, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    }
                    composer.p(false);
                    // The calls stay paired: each X(...) in this branch is followed by p(false),
                    // and a0() is matched by this final p(true).
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            default:
                if ((intValue & 3) != 2 || !composer.B()) {
                    composer.X(-1633490746);
                    String label = (String) other;
                    // The KeySelectLambda (variant 1) captures both the label and mutableState,
                    // but it is rebuilt only when g(label) reports a change or nothing is cached.
                    boolean changed2 = composer.g(label);
                    Object remembered3 = composer.L();
                    if (changed2 || remembered3 == empty) {
                        remembered3 = new KeySelectLambda(label, mutableState, 1);
                        composer.h0(remembered3);
                    }
                    composer.p(false);
                    s1_2.i((Function0) remembered3, null, false, null, null, null, ScreenLambdas.ScreenSlotL, composer,
                            805306368, 510);
                } else {
                    composer.R();
                }
                return unit;
        }
    }
}
