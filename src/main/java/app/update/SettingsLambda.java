/*
 * Eight composable bodies share one class, chosen by getTag and all driven by the single state.
 * Tags 0, 3, 4 and 6 and the default case each wrap a ToggleStateAction, with codes 0, 2, 5, 9 and
 * 12, and pass it to an H.s1_2 call. Tag 1 picks a label, tag 2 draws an eye icon, and tag 5 shows
 * the state's string. Each case skips its body via composer.R() when the flag bits under mask 3
 * equal 2 and composer.B() is true. Every case returns the same l2.o_2.a value.
 */
package app.update;

import H.w2_2;
import app.ui.StateSetter;

public final class SettingsLambda implements z2.e_2 {
    public final int getTag;
    public final K.Z_2 state;

    public SettingsLambda(K.Z_2 mutableState, int i) {
        this.getTag = i;
        this.state = mutableState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        l2.o_2 unit = l2.o_2.a;
        switch (this.getTag) {
            case 0:
                K.o_2 composer = (K.o_2) obj;
                // Flags 2 give 2 & 3 == 2 and can skip. Flags 3 or 0 always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                    return unit;
                }
                // The ToggleStateAction is built only when the slot read holds the K.k_2.a marker.
                // Later passes reuse the first one, as in tags 3, 4 and 6.
                composer.X(5004770);
                Object value = composer.L();
                if (value == K.k_2.a) {
                    value = new ToggleStateAction(this.state, 0);
                    composer.h0(value);
                }
                composer.p(false);
                H.s1_2.i((z2.a_2) value, null, false, null, null, null, PanelLambdas.PanelIconLambda, composer, 805306374, 510);
                return unit;
            case 1:
                K.o_2 composer2 = (K.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.R();
                    return unit;
                }
                // When readFlag returns true the label is 用户名 (username). Otherwise it is 用户名或邮箱
                // (username or email).
                w2_2.b(SettingsSheetContent.readFlag(this.state) ? "用户名" : "用户名或邮箱", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                return unit;
            case 2:
                K.o_2 composer3 = (K.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.R();
                    return unit;
                }
                K.Z_2 mutableState = this.state;
                // The state here holds a Boolean. A true value selects the icon name eyeOff and
                // false selects eye.
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                String str = booleanValue ? "eyeOff" : "eye";
                long j = ((H.L_2) composer3.k(H.N_2.a)).s;
                W.m_2 companion = W.m_2.a;
                W.p_2 sized = androidx.compose.foundation.layout.c_2.i(companion, 22);
                composer3.X(5004770);
                Object value2 = composer3.L();
                if (value2 == K.k_2.a) {
                    // StateSetter with code 10 is given to D0.l_2.a with false, and the result is
                    // chained onto the modifier built with 22 that the icon receives.
                    value2 = new StateSetter(mutableState, 10);
                    composer3.h0(value2);
                }
                composer3.p(false);
                UpdateScreens.KindIcon(str, sized.d(D0.l_2.a(companion, false, (z2.c_2) value2)), j, composer3, 0, 0);
                return unit;
            case 3:
                K.o_2 composer4 = (K.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.R();
                    return unit;
                }
                composer4.X(5004770);
                Object value3 = composer4.L();
                K.Z_2 state3 = this.state;
                if (value3 == K.k_2.a) {
                    value3 = new ToggleStateAction(state3, 2);
                    composer4.h0(value3);
                }
                composer4.p(false);
                // The nested content is a SettingsLambda with tag 2 on the same state. The icon
                // choice therefore follows the same value this case's action is bound to.
                H.s1_2.e((z2.a_2) value3, null, false, null, S.j_2.d(-1865686046, new SettingsLambda(state3, 2), composer4), composer4, 196614, 30);
                return unit;
            case 4:
                K.o_2 composer5 = (K.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.R();
                    return unit;
                }
                composer5.X(5004770);
                Object value4 = composer5.L();
                if (value4 == K.k_2.a) {
                    value4 = new ToggleStateAction(this.state, 5);
                    composer5.h0(value4);
                }
                composer5.p(false);
                H.s1_2.i((z2.a_2) value4, null, false, null, null, null, SectionLambdas.SectionSlotG, composer5, 805306374, 510);
                return unit;
            case 5:
                K.o_2 composer6 = (K.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.R();
                    return unit;
                }
                // Unlike the Boolean cases, this case reads the state as a String and passes it to
                // A2.m_2.b before drawing it at font size 11.
                String str2 = (String) this.state.getValue();
                A2.m_2.b(str2);
                long fontSize = V1.f_2.C(11);
                w2_2.b(str2, M1.I_2.P(androidx.compose.foundation.layout.c_2.e(W.m_2.a, 0.0f, 360, 1), M1.I_2.N(composer6), true), 0L, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 3072, 0, 131060);
                return unit;
            case 6:
                K.o_2 composer7 = (K.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.B()) {
                    composer7.R();
                    return unit;
                }
                composer7.X(5004770);
                Object value5 = composer7.L();
                if (value5 == K.k_2.a) {
                    value5 = new ToggleStateAction(this.state, 9);
                    composer7.h0(value5);
                }
                composer7.p(false);
                H.s1_2.i((z2.a_2) value5, null, false, null, null, null, ContentLambdas.ButtonLabel, composer7, 805306374, 510);
                return unit;
            default:
                K.o_2 composer8 = (K.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.B()) {
                    composer8.R();
                    return unit;
                }
                composer8.X(5004770);
                K.Z_2 state6 = this.state;
                // Only this case checks the state through composer.g and rebuilds its
                // ToggleStateAction when that reports a change. All other cases keep the first
                // action built for the slot.
                boolean g = composer8.g(state6);
                Object value6 = composer8.L();
                if (g || value6 == K.k_2.a) {
                    value6 = new ToggleStateAction(state6, 12);
                    composer8.h0(value6);
                }
                composer8.p(false);
                H.s1_2.i((z2.a_2) value6, null, false, null, null, null, ContentLambdas.ButtonLabel, composer8, 805306368, 510);
                return unit;
        }
    }
}
