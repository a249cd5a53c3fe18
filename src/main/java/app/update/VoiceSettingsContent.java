/*
 * Composable content for a voice or model list, chosen by kind. Kind 0 draws a header row with a
 * title and a count, kind 1 draws hint text and possibly an empty-state line, and other kinds draw
 * a panel that hosts an Android view. localMode switches each branch between the local-voice
 * wording and the model wording. The state and voices fields are untyped and are cast differently
 * per kind. Kinds 0 and 1 treat them as colors and an ArrayList, while the default branch treats
 * them as a palette and a state holding a Boolean. The constructor's caller must therefore match
 * the kind.
 */
package app.update;

import H.w2_2;
import app.ui.ActionClickListener;
import app.ui.DispatchingLambda;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;

public final class VoiceSettingsContent implements z2.f_2 {

    public final int kind;
    public final boolean localMode;
    public final Object state;
    public final Object voices;

    public VoiceSettingsContent(int kind, Object state, Object voices, boolean localMode) {
        this.kind = kind;
        this.localMode = localMode;
        this.state = state;
        this.voices = voices;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // Header row: section title followed by the item count
                v.c_2 lazyItemScope = (v.c_2) obj;
                K.o_2 composer = (K.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                A2.m_2.e(lazyItemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    W.m_2 modifier = W.m_2.a;
                    var fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    W.g_2 verticalAlignment = W.c_2.n;
                    t.f0_2 rowPolicy = t.e0_2.a(t.i_2.a, verticalAlignment, composer, 48);
                    int i = composer.P;
                    K.l0_2 compositionLocalScope = composer.m();
                    W.p_2 materialized = W.a_2.c(composer, fillMaxWidth);
                    v0.k_2.c.getClass();
                    v0.i_2 constructor = v0.j_2.b;
                    composer.a0();
                    // As in the other rows, composer.O decides between l(constructor) and k0(),
                    // and the updater writes below run either way.
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.k0();
                    }
                    K.b_2.w(composer, rowPolicy, v0.j_2.f);
                    K.b_2.w(composer, compositionLocalScope, v0.j_2.e);
                    v0.h_2 updaterBlock = v0.j_2.g;
                    if (composer.O || !A2.m_2.a(composer.L(), i)) {
                        A2.k_2.s(i, composer, i, updaterBlock);
                    }
                    K.b_2.w(composer, materialized, v0.j_2.d);
                    String str = this.localMode ? "发音方式" : "已添加";
                    long fontSize = V1.f_2.C(12);
                    H.L_2 colors = (H.L_2) this.state;
                    long primary = colors.a;
                    // The guard tests the literal weight 1.0F, so u.a_2.a is not reached here; any
                    // replacement weight must stay above zero.
                    if (!(1.0F > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The title gets a LayoutWeightElement with weight 1.0F and fill true, so it
                    // takes the row's free width and the count text sits after it.
                    w2_2.b(str, new LayoutWeightElement(1.0F, true), primary, fontSize, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 3072, 0, 131056);
                    // Count example: three entries give "3" followed by the suffix for the current
                    // mode. The cast requires voices to be an ArrayList.
                    int size = ((ArrayList) this.voices).size();
                    String str2 = this.localMode ? " 个本地声音" : " 个模型";
                    StringBuilder sb = new StringBuilder();
                    sb.append(size);
                    sb.append(str2);
                    String sb2 = sb.toString();
                    long fontSize2 = V1.f_2.C(12);
                    w2_2.b(sb2, null, colors.s, fontSize2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            3072, 0, 131058);
                    // Closes the row; a spacer of height 13 is then added below it.
                    composer.p(true);
                    t.b_2.d(composer, androidx.compose.foundation.layout.c_2.c(modifier, 13));
                }
                return l2.o_2.a;
            }
            case 1: {
                // Hint text, plus an empty-state line when no local voices exist
                v.c_2 lazyItemScope2 = (v.c_2) obj;
                K.o_2 composer2 = (K.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                A2.m_2.e(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.R();
                } else {
                    String str3 = this.localMode ? "选择发音方式，系统音色可切换。" : "同一类别只启用一个模型。";
                    W.p_2 padding = androidx.compose.foundation.layout.a_2.m(W.m_2.a, 0.0F, 19, 0.0F, 28, 5);
                    long fontSize = V1.f_2.C(12);
                    H.L_2 colors = (H.L_2) this.state;
                    w2_2.b(str3, padding, colors.s, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer2, 3120, 0, 131056);
                    // The empty-state line appears only when localMode is on and voices is empty;
                    // in model mode, an empty list shows just the hint.
                    if (this.localMode && ((ArrayList) this.voices).isEmpty()) {
                        long fontSize2 = V1.f_2.C(13);
                        w2_2.b("暂无本地声音，可下载或导入。", null, colors.s, fontSize2, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer2, 3078, 0, 131058);
                    }
                }
                return l2.o_2.a;
            }
            default: {
                t.t_2 panelScope = (t.t_2) obj;
                K.o_2 composer3 = (K.o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                A2.m_2.e(panelScope, "$this$Panel");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.R();
                } else {
                    // The localMode hint is emitted between X(1985762627) and p(false), so the
                    // calls around it run the same way in both modes.
                    composer3.X(1985762627);
                    KeyboardPalette palette = (KeyboardPalette) this.state;
                    if (this.localMode) {
                        long fontSize = V1.f_2.C(13);
                        w2_2.b("长按候选，看看英语", null, d0.F_2.d(palette.muted), fontSize, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer3, 3078, 0, 131058);
                    }
                    composer3.p(false);
                    W.p_2 then = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a,
                            88, 0.0F, 2);
                    // In this branch, voices must be a K.Z_2 holding a Boolean. Its current value
                    // is read and passed with the modifier to withFocusRelocation.
                    K.U0_2 mutableState = (K.Z_2) this.voices;
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    W.p_2 force = (W.p_2) UpdateScreens.withFocusRelocation(then, Boolean.valueOf(booleanValue), composer3, 0);
                    // Remembered view callbacks are recreated only when the palette changes
                    composer3.X(-1633490746);
                    boolean changed = composer3.g(palette);
                    Object rememberedValue = composer3.L();
                    K.U_2 empty = K.k_2.a;
                    if (changed || rememberedValue == empty) {
                        // Only g(palette) drives the rebuild; the captured mutableState is not
                        // checked.
                        rememberedValue = new ActionClickListener(7, palette, mutableState);
                        composer3.h0(rememberedValue);
                    }
                    z2.c_2 bridgeUpdate = (z2.c_2) rememberedValue;
                    composer3.p(false);
                    composer3.X(5004770);
                    boolean changed2 = composer3.g(palette);
                    Object rememberedValue2 = composer3.L();
                    if (changed2 || rememberedValue2 == empty) {
                        // The second remembered object, a DispatchingLambda built from the palette
                        // with 8, follows the same rebuild rule.
                        rememberedValue2 = new DispatchingLambda(palette, 8);
                        composer3.h0(rememberedValue2);
                    }
                    z2.c_2 release = (z2.c_2) rememberedValue2;
                    composer3.p(false);
                    // Both remembered callbacks and the modifier returned by withFocusRelocation
                    // are passed to viewinterop.a_2.b on every pass that is not skipped.
                    androidx.compose.ui.viewinterop.a_2.b(bridgeUpdate, force, release, composer3, 0, 0);
                }
                return l2.o_2.a;
            }
        }
    }
}
