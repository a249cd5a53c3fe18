/*
 * Renders one row of a lazy list of models. For the given index it reads the model's key (d) and
 * label (e), marks the row selected when selectedState holds that key, and attaches a click
 * handler that stores the key in selectedState and sets otherState to null. The row is a column
 * node with the label and a second element from t.n_2.a, passing labels.a when selected and
 * otherwise labels.s and labels.n.
 */
package app.update;

import H.w2_2;

import java.util.ArrayList;

public final class ModelListItem extends A2.n_2 implements z2.g_2 {
    public final ArrayList models;
    public final K.Z_2 selectedState;
    public final K.Z_2 otherState;
    public final H.L_2 labels;

    public ModelListItem(ArrayList models, K.Z_2 selectedState, K.Z_2 otherState, H.L_2 colors) {
        super(4);
        this.models = models;
        this.selectedState = selectedState;
        this.otherState = otherState;
        this.labels = colors;
    }

    @Override
    public final Object g(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        v.c_2 lazyItemScope = (v.c_2) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        K.o_2 composer = (K.o_2) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // Fills in change bits the caller left unset: 4 or 2 from composer.g on the scope, 32 or
        // 16 from composer.e on the index; with both false, changed=0 becomes 2 | 16 = 18, and 18
        // & 147 = 18, not 146, so the second argument to composer.O is true.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.g(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        if (composer.O(intValue2 & 1, (intValue2 & 147) != 146)) {
            // ArrayList.get throws IndexOutOfBoundsException for an index outside 0 to size minus
            // 1.
            l2.h_2 model = (l2.h_2) this.models.get(intValue);
            composer.X(-1568475556);
            String key = (String) model.d;
            String label = (String) model.e;
            K.Z_2 selectedState = this.selectedState;
            boolean selected = A2.m_2.a((String) selectedState.getValue(), key);
            W.m_2 companion = W.m_2.a;
            D0.g_2 role = new D0.g_2(4);
            composer.X(-1746271574);
            // The handler is rebuilt when any composer.g call returns true or the stored value is
            // K.k_2.a, and reused otherwise; the non-short-circuit | makes all three g calls run
            // every time.
            boolean changed = composer.g(selectedState) | composer.g(key);
            K.Z_2 otherState = this.otherState;
            boolean changed2 = changed | composer.g(otherState);
            Object rememberedValue = composer.L();
            if (changed2 || rememberedValue == K.k_2.a) {
                rememberedValue = new ResetTextAction(key, selectedState, otherState);
                composer.h0(rememberedValue);
            }
            z2.a_2 onClick = (z2.a_2) rememberedValue;
            composer.p(false);
            // The click wrapper gets selected, a D0.g_2 built from 4 and onClick, so a click on
            // the row runs ResetTextAction.
            W.p_2 attached = androidx.compose.foundation.layout.c_2.e(W.a_2.a(companion, new B.O0_2(selected, role, onClick)), 48, 0.0f, 2);
            W.f_2 leftAlignment = W.c_2.p;
            t.s_2 state = t.r_2.a(t.i_2.c, leftAlignment, composer, 48);
            int compositeKeyHash = composer.P;
            K.l0_2 localMap = composer.m();
            W.p_2 materialized = W.a_2.c(composer, attached);
            v0.k_2.c.getClass();
            v0.i_2 constructor = v0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            K.b_2.w(composer, state, setMeasurePolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.b_2.w(composer, localMap, setLocals);
            v0.h_2 setCompositeKeyHash = v0.j_2.g;
            // As in the other layout nodes, the key hash is written only when composer.O is set or
            // the stored value differs.
            if (composer.O || !A2.m_2.a(composer.L(), compositeKeyHash)) {
                A2.k_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.b_2.w(composer, materialized, setModifier);
            W.p_2 modifier = androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 10, 0.0f, 13, 5);
            H.L_2 labels = this.labels;
            // selected picks the argument: labels.a for the current model, labels.s for the
            // others.
            w2_2.b(label, modifier, selected ? labels.a : labels.s, V1.f_2.C(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
            t.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.l(companion, 28), 2), selected ? labels.a : labels.n, d0.F_2.a), composer, 0);
            composer.p(true);
            composer.p(false);
        } else {
            composer.R();
        }
        return l2.o_2.a;
    }
}
