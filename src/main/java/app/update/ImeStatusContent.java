/*
 * Builds a panel body that shows input-method status and two action buttons. It emits a title row
 * with a fixed heading and a status word, then a hint paragraph, then a second row holding two
 * buttons. inUse and enabled together choose the status word, and inUse alone chooses the hint.
 * The palette's accent and muted colors tint the text. onEnable goes straight to the first button,
 * while onDisable is wrapped in a remembered InvokeAction for the second. Each row is opened on
 * the composer and closed with p(true) before the next element, so the order of calls matters.
 */
package app.update;

import H.w2_2;


public final class ImeStatusContent implements z2.f_2 {

    public final boolean inUse;
    public final KeyboardPalette status;
    public final boolean enabled;
    public final z2.a_2 onEnable;
    public final z2.a_2 onDisable;

    public ImeStatusContent(boolean inUse, KeyboardPalette status, boolean enabled, z2.a_2 onEnable,
            z2.a_2 onDisable) {
        this.inUse = inUse;
        this.status = status;
        this.enabled = enabled;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        t.t_2 panelScope = (t.t_2) obj;
        K.o_2 composer = (K.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        A2.m_2.e(panelScope, "$this$Panel");
        if ((intValue & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            W.m_2 modifier = W.m_2.a;
            var fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            t.d_2 horizontalArrangement = t.i_2.e;
            W.g_2 verticalAlignment = W.c_2.m;
            // Title row: heading and current status
            t.f0_2 rowPolicy = t.e0_2.a(horizontalArrangement, verticalAlignment, composer, 6);
            int i = composer.P;
            K.l0_2 compositionLocalScope = composer.m();
            W.p_2 materialized = W.a_2.c(composer, fillMaxWidth);
            v0.k_2.c.getClass();
            v0.i_2 constructor = v0.j_2.b;
            // composer.O decides whether the row node is built through l(constructor) or k0() is
            // called instead; the updater writes that follow run in both cases.
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            v0.h_2 updaterBlock = v0.j_2.f;
            K.b_2.w(composer, rowPolicy, updaterBlock);
            v0.h_2 updaterBlock2 = v0.j_2.e;
            K.b_2.w(composer, compositionLocalScope, updaterBlock2);
            v0.h_2 updaterBlock3 = v0.j_2.g;
            // The block keyed on i runs only when composer.O is true or the value read by L()
            // differs from i, so an unchanged key skips it.
            if (composer.O || !A2.m_2.a(composer.L(), i)) {
                A2.k_2.s(i, composer, i, updaterBlock3);
            }
            v0.h_2 updaterBlock4 = v0.j_2.d;
            K.b_2.w(composer, materialized, updaterBlock4);
            w2_2.b("输入法状态", null, 0L, 0L, K0.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0,
                    131038);
            boolean enabled = this.enabled;
            boolean inUse = this.inUse;
            // inUse takes precedence over enabled. For example, inUse=false with enabled=true
            // gives the middle string, and both false give the last one.
            String str = inUse ? "正在使用" : enabled ? "已启用" : "尚未启用";
            KeyboardPalette keyboard = this.status;
            w2_2.b(str, null, d0.F_2.d(keyboard.accent), V1.f_2.C(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 3072, 0, 131058);
            // Closes the title row, so the hint text below is placed outside it.
            composer.p(true);
            String str2 = inUse ? "准备好了，试着输入「计划」。" : "完成系统启用与切换后，即可在其他应用中使用。";
            long fontSize = V1.f_2.C(13);
            w2_2.b(str2, null, d0.F_2.d(keyboard.muted), fontSize, null, null, 0L, null, V1.f_2.C(21), 0, false, 0,
                    0, null, composer, 3072, 6, 130034);
            // Button row
            t.f0_2 rowPolicy2 = t.e0_2.a(new t.f_2(8), verticalAlignment, composer, 6);
            int i2 = composer.P;
            K.l0_2 currentCompositionLocalScope = composer.m();
            W.p_2 materialized2 = W.a_2.c(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            K.b_2.w(composer, rowPolicy2, updaterBlock);
            K.b_2.w(composer, currentCompositionLocalScope, updaterBlock2);
            if (composer.O || !A2.m_2.a(composer.L(), i2)) {
                A2.k_2.s(i2, composer, i2, updaterBlock3);
            }
            K.b_2.w(composer, materialized2, updaterBlock4);
            // Both buttons receive the same t.g0_2.a(1.0F) value.
            W.p_2 weight = t.g0_2.a(1.0F);
            // The first button's label follows enabled, while the second button's label follows
            // inUse.
            S.d_2 composableLambda = S.j_2.d(1035324717, new ButtonLabelContent(0, enabled), composer);
            H.s1_2.g(this.onEnable, weight, false, null, null, null, null, composableLambda, composer, 805306368,
                    508);
            // The InvokeAction wrapper is remembered: it is rebuilt only when g(onDisable) returns
            // true or the slot holds the K.k_2.a sentinel. Otherwise recompositions reuse the same
            // click object.
            composer.X(5004770);
            z2.a_2 onDisable = this.onDisable;
            boolean changed = composer.g(onDisable);
            Object rememberedValue = composer.L();
            if (changed || rememberedValue == K.k_2.a) {
                rememberedValue = new InvokeAction(0, onDisable);
                composer.h0(rememberedValue);
            }
            z2.a_2 onClick = (z2.a_2) rememberedValue;
            // p(false) closes the group opened by X(5004770) before the second button is emitted.
            composer.p(false);
            H.s1_2.b(onClick, t.g0_2.a(1.0F), false, null, null, null, null, null,
                    S.j_2.d(337250091, new ButtonLabelContent(1, inUse), composer), composer, 805306368, 508);
            // Closes the button row opened above.
            composer.p(true);
        }
        return l2.o_2.a;
    }
}
