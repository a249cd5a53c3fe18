/*
 * Draws the intro's step header: a step counter line and a larger title below it, both taken from
 * the current step value.
 */
package app.ui;

import H.w2_2;

/**
 * The first item of the setup intro's steps 1-3 (kind 0): which step of three this is, and its
 * title.
 */
public final class PageHeaderItem implements z2.f_2 {
    public final K.e0_2 step;
    public final int kind;

    public PageHeaderItem(K.e0_2 step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        // Changed flags masked with 17 giving 16 mean no argument changed; if the composer also
        // allows skipping, nothing is drawn.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.R();
            return l2.o_2.a;
        }
        int current = step.g();
        w2_2.b("\u7b2c " + current + " \u6b65\uff0c\u5171 3 \u6b65", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        // Steps 1 and 2 each get their own title; any other value, including 3, falls to the last
        // one.
        String title = current == 1 ? "\u542f\u7528\u62fe\u8bcd" : current == 2 ? "\u9009\u62e9\u952e\u76d8\u5916\u89c2" : "\u8bd5\u6253\u4e00\u4e0b";
        w2_2.b(title, null, 0L, V1.f_2.C(22), K0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
        return l2.o_2.a;
    }
}
