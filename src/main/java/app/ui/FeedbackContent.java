/*
 * Emits the feedback button. j casts obj to the composer and obj2 to flags, keeps one
 * FeedbackAction across calls through composer.L() and composer.h0(), and passes it to H.s1_2.i
 * with ButtonLambdas.lambda3 as content. The cached handler is rebuilt when settingsState,
 * viewModel, activity, loadingState or errorState compares as changed, or when composer.L()
 * returns K.k_2.a.
 */
package app.ui;

import dev.lexi.keyboard.MainActivity;

public final class FeedbackContent implements z2.e_2 {
    public final MainActivity activity;
    public final K.Z_2 dialogState;
    public final K.Z_2 errorState;
    public final K.Z_2 loadingState;
    public final K.Z_2 settingsState;
    public final K2.y_2 viewModel;


    public FeedbackContent(K.Z_2 mutableState, K.Z_2 mutableState2, K.Z_2 mutableState3, K.Z_2 mutableState4, K2.y_2 scope, MainActivity mainActivity) {
        this.settingsState = mutableState;
        this.viewModel = scope;
        this.activity = mainActivity;
        this.loadingState = mutableState2;
        this.errorState = mutableState3;
        this.dialogState = mutableState4;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        K.o_2 composer = (K.o_2) obj;
        // When flags & 3 equals 2 and composer.B() is true, only composer.R() runs and no button
        // is emitted; flags 2 qualifies, flags 3 does not.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // composer.X(-1224400529) pairs with composer.p(false) below; VoiceModelDialogContent
            // uses the same key.
            composer.X(-1224400529);
            // Bitwise | is used instead of || so that every composer.g and composer.i call runs on
            // each pass, not only until the first true result.
            boolean changed = composer.g(this.settingsState) | composer.i(this.viewModel) | composer.i(this.activity) | composer.g(this.loadingState) | composer.g(this.errorState);
            Object value = composer.L();
            if (changed || value == K.k_2.a) {
                K.Z_2 mutableState = this.settingsState;
                MainActivity mainActivity = this.activity;
                K2.y_2 scope = this.viewModel;
                K.Z_2 mutableState2 = this.dialogState;
                K.Z_2 mutableState3 = this.loadingState;
                K.Z_2 mutableState4 = this.errorState;
                // The argument order remaps fields: dialogState becomes the action's
                // settingsPersistor, settingsState its settingsLoader, loadingState its titleState
                // and errorState its feedbackState. As a result, a click writes the two fixed
                // strings into loadingState and errorState.
                FeedbackAction value2 = new FeedbackAction(mutableState2, mutableState, mutableState3, mutableState4, scope, mainActivity);
                composer.h0(value2);
                value = value2;
            }
            z2.a_2 clickHandler = (z2.a_2) value;
            composer.p(false);
            H.s1_2.i(clickHandler, null, false, null, null, null, ButtonLambdas.lambda3, composer, 805306368, 510);
        }
        return l2.o_2.a;
    }
}
