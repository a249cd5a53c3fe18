/*
 * Supplies three composable bodies, chosen by kind, each taking a composer and a flags int. Kind 0
 * draws a full-screen box in the editorial background. When the boolean state is true, the box
 * holds a column with a storage error message and a button backed by IntroNavigation; otherwise
 * kind 0 calls n1.a. Kind 1 shows a button backed by a remembered ResetTextAction, and the default
 * kind shows one backed by a remembered PlayerAction. Each remembered action is stored in the
 * composer and rebuilt only when its keys change.
 */
package app.ui;

import H.n1;
import H.s1_2;
import H.w2_2;

import dev.lexi.keyboard.MainActivity;

import app.audio.AudioPlayer;
import app.update.PlayerAction;
import app.update.PreviewLambdas;
import app.update.ScreenLambdas;
import app.update.UpdateScreens;
import app.update.ResetTextAction;

public final class SettingsComposable implements z2.Function2 {
    public final int kind;
    /**
     * Kind 0 reads state as a Boolean; the other kinds pass it into their remembered actions.
     */
    public final K.Z_2 state;
    public final Object first;
    public final Object second;

    /**
     * This constructor always yields kind 0, with the activity as first and the counter as second.
     */
    public SettingsComposable(K.Z_2 state, K.e0_2 counter, MainActivity mainActivity) {
        this.kind = 0;
        this.state = state;
        this.first = mainActivity;
        this.second = counter;
    }

    /**
     * Kind 1 expects a String as first and a K.Z_2 as second; any kind other than 0 or 1 expects
     * an AudioPlayer and a String.
     */
    public SettingsComposable(Object first, K.Z_2 state, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.state = state;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.Unit unit = l2.Unit.INSTANCE;
        // A remembered value equal to empty means nothing is stored yet, which forces a new action
        // to be built.
        K.U_2 empty = K.k_2.a;
        switch (this.kind) {
            case 0:
                K.o_2 composer = (K.o_2) obj;
                // When the low two bits of the flags equal 2 and B returns true, only R runs and
                // nothing is emitted; the other kinds use the same check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    W.m_2 modifier = W.m_2.a;
                    W.p_2 backgroundModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                            d0.F_2.d(UpdateScreens.editorialPalette.background), d0.F_2.a);
                    t.H_2 measurePolicy = t.n_2.d(W.c_2.h, false);
                    // The key hash and local map are read before the node starts. l with the node
                    // factory runs when O is true and k0 otherwise, and then the measure policy,
                    // local map, key hash and modifier are set in that order.
                    int keyHash = composer.P;
                    K.l0_2 localMap = composer.m();
                    W.p_2 materialized = W.a_2.c(composer, backgroundModifier);
                    v0.i_2 nodeFactory = v0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    v0.h_2 setMeasurePolicy = v0.j_2.f;
                    K.b_2.w(composer, measurePolicy, setMeasurePolicy);
                    v0.h_2 setLocalMap = v0.j_2.e;
                    K.b_2.w(composer, localMap, setLocalMap);
                    v0.h_2 setKeyHash = v0.j_2.g;
                    // The key hash is written only when O is true or the value from L differs from
                    // keyHash.
                    if (composer.O || !A2.Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                        A2.k_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    v0.h_2 setModifier = v0.j_2.d;
                    K.b_2.w(composer, materialized, setModifier);
                    int zero = MainActivity.$stable;
                    // The X and p calls nest: each X group ends with p(false) and each emitted
                    // node ends with p(true), so any branch added here must keep them paired in
                    // the same order.
                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        composer.X(-1997563822);
                        // The error column repeats the node sequence above, with padding of 28 and
                        // its own key hash.
                        W.p_2 padded = androidx.compose.foundation.layout.a_2.j(modifier, 28);
                        W.f_2 horizontalAlignment = W.c_2.p;
                        t.s_2 columnPolicy = t.r_2.a(t.i_2.c, horizontalAlignment, composer, 48);
                        int keyHash2 = composer.P;
                        K.l0_2 localMap2 = composer.m();
                        W.p_2 materialized2 = W.a_2.c(composer, padded);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        K.b_2.w(composer, columnPolicy, setMeasurePolicy);
                        K.b_2.w(composer, localMap2, setLocalMap);
                        if (composer.O || !A2.Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash2))) {
                            A2.k_2.s(keyHash2, composer, keyHash2, setKeyHash);
                        }
                        K.b_2.w(composer, materialized2, setModifier);
                        w2_2.b("本地数据未能打开。请检查可用空间后重试。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                        composer.X(-1746271574);
                        MainActivity mainActivity = (MainActivity) this.first;
                        // The IntroNavigation is rebuilt only when the activity changes or nothing
                        // is stored; the state and counter it captures are not compared.
                        boolean changed = composer.i(mainActivity);
                        Object remembered = composer.L();
                        if (changed || remembered == empty) {
                            remembered = new IntroNavigation(this.state, (K.e0_2) this.second, mainActivity);
                            composer.h0(remembered);
                        }
                        z2.Function0 onClick = (z2.Function0) remembered;
                        composer.p(false);
                        s1_2.i(onClick, null, false, null, null, null, ButtonLambdas.lambda0, composer, 805306368, 510);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.X(-1997554117);
                        n1.a(null, 0L, 0.0f, 0L, 0, composer, 0);
                        composer.p(false);
                    }
                    composer.p(true);
                }
                return unit;
            case 1:
                K.o_2 composer2 = (K.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.R();
                } else {
                    // The ResetTextAction is rebuilt only when str changes or nothing is stored; state
                    // and second are captured but not compared.
                    composer2.X(-1746271574);
                    String str = (String) this.first;
                    boolean changed2 = composer2.g(str);
                    Object remembered2 = composer2.L();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ResetTextAction(str, this.state, (K.Z_2) this.second);
                        composer2.h0(remembered2);
                    }
                    z2.Function0 onClick2 = (z2.Function0) remembered2;
                    composer2.p(false);
                    s1_2.i(onClick2, null, false, null, null, null, ScreenLambdas.buttonContent, composer2, 805306368, 510);
                }
                return unit;
            default:
                K.o_2 composer3 = (K.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.R();
                } else {
                    composer3.X(-1746271574);
                    AudioPlayer audioPlayer = (AudioPlayer) this.first;
                    // The single | evaluates both i and g on every pass. The PlayerAction is
                    // rebuilt when the player or the state changes, but not when the string in
                    // second changes.
                    boolean changed3 = composer3.i(audioPlayer) | composer3.g(this.state);
                    Object remembered3 = composer3.L();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new PlayerAction(audioPlayer, (String) this.second, this.state, 2);
                        composer3.h0(remembered3);
                    }
                    z2.Function0 onClick3 = (z2.Function0) remembered3;
                    composer3.p(false);
                    s1_2.i(onClick3, null, false, null, null, null, PreviewLambdas.buttonContent, composer3, 805306368, 510);
                }
                return unit;
        }
    }
}
