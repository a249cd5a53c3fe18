package app.ui;

import H.w2_2;

/**
 * The label of the setup intro's forward button: "继续" on the steps before the last, "开始使用" on
 * the last one (step 3), where the press finishes the intro (IntroNavigation kind 1).
 */
public final class ButtonContent implements z2.f_2 {
    public final K.e0_2 step;
    public final int kind;

    public ButtonContent(K.e0_2 step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            w2_2.b(step.g() < 3 ? "\u7ee7\u7eed" : "\u5f00\u59cb\u4f7f\u7528", null, 0L, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return l2.o_2.a;
    }
}
