/*
 * Composable label that draws text at size 14, choosing weight K0.k_2.g when enabled and K0.k_2.f
 * otherwise.
 */
package app.update;

import H.w2_2;

public final class LabelText implements z2.e_2 {
    public final String text;
    public final boolean enabled;

    public LabelText(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        K.o_2 composer = (K.o_2) o1;
        // When the low two bits of o2 equal 2 (o2 = 2 or 6, not 3) and composer.B() is true, only
        // composer.R() runs and no text is drawn.
        if ((((Number) o2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            long fontSize = V1.f_2.C(14);
            K0.k_2 weight = enabled ? K0.k_2.g : K0.k_2.f;
            w2_2.b(text, null, 0L, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                    131030);
        }
        return l2.o_2.a;
    }
}
