/*
 * Supplies the content of six UI slots, chosen by `variant`, all driven by one observable `state`.
 * Variants 0 and 1 label text buttons from a boolean state: 0 toggles between login and
 * create-account text, and 1 between a clearing text and a clear-pinyin-memory text. Variant 2
 * lays out four filter chips in a flow row, using a string state as the selected filter key.
 * Variants 3 to 5 show the string state as 12-unit text; 3 and 4 take field `w` of the `H.N_2.a`
 * lookup, while the default takes field `a`.
 */
package app.update;

import H.w2_2;

import java.util.List;

public final class SettingsContent implements z2.f_2 {
    public final K.Z_2 state;
    public final int variant;

    public SettingsContent(K.Z_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object i(Object object, Object object2, Object object3) {
        switch (variant) {
            case 0:
                t.g0_2 buttonScope = (t.g0_2) object;
                K.o_2 composer = (K.o_2) object2;
                int flags = ((Number) object3).intValue();
                A2.m_2.e(buttonScope, "$this$TextButton");
                // Each case emits its content unless bit 0 of the flags is clear, bit 4 is set and
                // `composer.B()` is true; in that case it calls `R()` and returns.
                if ((flags & 17) != 16 || !composer.B()) {
                    // True state shows the already-have-an-account login text; false shows
                    // create-account.
                    w2_2.b(((Boolean) state.getValue()).booleanValue() ? "已有账号，登录" : "创建账号", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                }
                composer.R();
                return l2.o_2.a;
            case 1:
                t.g0_2 buttonScope2 = (t.g0_2) object;
                K.o_2 composer2 = (K.o_2) object2;
                int flags2 = ((Number) object3).intValue();
                A2.m_2.e(buttonScope2, "$this$TextButton");
                if ((flags2 & 17) != 16 || !composer2.B()) {
                    w2_2.b(((Boolean) state.getValue()).booleanValue() ? "正在清除…" : "清除拼音选词记忆", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                }
                composer2.R();
                return l2.o_2.a;
            case 2:
                t.L_2 flowRow = (t.L_2) object;
                K.o_2 composer3 = (K.o_2) object2;
                int flags3 = ((Number) object3).intValue();
                A2.m_2.e(flowRow, "$this$FlowRow");
                if ((flags3 & 17) != 16 || !composer3.B()) {
                    // One chip per filter: key and visible label.
                    for (l2.h_2 filter : (List<l2.h_2>) m2.l_2.q0(new l2.h_2[]{new l2.h_2("all", "全部"), new l2.h_2("Voice", "发音"), new l2.h_2("Translation", "翻译"), new l2.h_2("Speech", "语音输入")})) {
                        final String key = (String) filter.d;
                        String label = (String) filter.e;
                        K.Z_2 mutableState = state;
                        // A chip is selected when the state string equals its key, so at most one
                        // of the four keys matches at a time.
                        boolean selected = A2.m_2.a((String) mutableState.getValue(), key);
                        // `X` with this constant is paired with `p(false)` after the click handler
                        // is resolved; the two calls must stay balanced.
                        composer3.X(-1633490746);
                        // Both the state and the key are checked, so a changed key or state object
                        // forces a new handler.
                        boolean changed = composer3.g(mutableState) | composer3.g(key);
                        Object onClick = composer3.L();
                        // The cached handler is reused unless an input changed or the slot holds
                        // the `K.k_2.a` sentinel, in which case a new `SettingsActions` for this
                        // key is created and stored with `h0`.
                        if (changed || onClick == K.k_2.a) {
                            onClick = new SettingsActions(key, state, 2);
                            composer3.h0(onClick);
                        }
                        composer3.p(false);
                        // The chip label is built lazily through `MessageContent(label, 0)` under
                        // a fixed group key.
                        H.K_2.a(selected, (z2.a_2) onClick, S.j_2.d(-15249786, new MessageContent(label, 0), composer3), null, false, null, null, null, null, composer3, 384, 0, 4088);
                    }
                    break;
                }
                composer3.R();
                return l2.o_2.a;
            case 3:
                w.i_2 itemScope = (w.i_2) object;
                K.o_2 composer4 = (K.o_2) object2;
                int flags4 = ((Number) object3).intValue();
                A2.m_2.e(itemScope, "$this$item");
                if ((flags4 & 17) != 16 || !composer4.B()) {
                    // `state` must hold a String here; in variants 0 and 1 it holds a Boolean, so
                    // each instance expects the state type that fits its variant.
                    w2_2.b((String) state.getValue(), null, ((H.L_2) composer4.k(H.N_2.a)).w, V1.f_2.C(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3072, 0, 131058);
                    break;
                }
                composer4.R();
                return l2.o_2.a;
            case 4:
                w.i_2 itemScope2 = (w.i_2) object;
                K.o_2 composer5 = (K.o_2) object2;
                int flags5 = ((Number) object3).intValue();
                A2.m_2.e(itemScope2, "$this$item");
                if ((flags5 & 17) != 16 || !composer5.B()) {
                    w2_2.b((String) state.getValue(), null, ((H.L_2) composer5.k(H.N_2.a)).w, V1.f_2.C(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3072, 0, 131058);
                    break;
                }
                composer5.R();
                return l2.o_2.a;
            default:
                w.i_2 itemScope3 = (w.i_2) object;
                K.o_2 composer6 = (K.o_2) object2;
                int flags6 = ((Number) object3).intValue();
                A2.m_2.e(itemScope3, "$this$item");
                if ((flags6 & 17) != 16 || !composer6.B()) {
                    // The only difference from variants 3 and 4 is field `a` of the theme lookup
                    // in place of `w`.
                    w2_2.b((String) state.getValue(), null, ((H.L_2) composer6.k(H.N_2.a)).a, V1.f_2.C(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 3072, 0, 131058);
                    break;
                }
                composer6.R();
                return l2.o_2.a;
        }

        // Reached through the `break`s after content is emitted; every path returns unit.
        return l2.o_2.a;
    }
}
