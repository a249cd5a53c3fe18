package app.ui;

import H.s1_2;

import app.update.UpdateScreens;

import dev.lexi.keyboard.MainActivity;

/**
 * Items of the setup intro, by kind: 0 is the keyboard theme choice of step 2 (UpdateScreens'
 * theme selector list, saved as "theme"); 1 is the "稍后设置" button under every step, which ends the intro.
 */
public final class ActionItem implements z2.f_2 {
    public final MainActivity activity;
    public final K.Z_2 state;
    public final int kind;

    public ActionItem(MainActivity activity, K.Z_2 state, int kind) {
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.R();
        } else if (kind == 0) {
            UpdateScreens.INSTANCE.SelectorList((String) state.getValue(), new SettingsToggleHandler(activity, state, 3), composer, 0);
        } else {
            s1_2.i(new SpeakerIntroAction(activity, state, 4), androidx.compose.foundation.layout.c_2.a, false, null, null, null, ButtonLambdas.lambda2, composer, 805306416, 508);
        }
        return l2.o_2.a;
    }
}
