/*
 * Click handler whose a() first passes two mutable states, the coroutine scope and the activity to
 * MainActivity.commitPendingText. It then sets two other mutable states to "设置" (settings) and
 * "反馈建议" (feedback suggestions). FeedbackContent builds and caches it.
 */
package app.ui;

import dev.lexi.keyboard.MainActivity;

public final class FeedbackAction implements z2.a_2 {
    public final MainActivity activity;
    public final K.Z_2 feedbackState;
    public final K.Z_2 settingsPersistor;
    public final K.Z_2 settingsLoader;
    public final K2.y_2 settingsViewModel;
    public final K.Z_2 titleState;


    /**
     * Parameters map to fields in a different order than listed: the first two states become
     * settingsPersistor and settingsLoader, the third becomes titleState and the fourth
     * feedbackState.
     */
    public FeedbackAction(K.Z_2 mutableState, K.Z_2 mutableState2, K.Z_2 mutableState3, K.Z_2 mutableState4, K2.y_2 scope, MainActivity mainActivity) {
        this.settingsViewModel = scope;
        this.settingsPersistor = mutableState;
        this.settingsLoader = mutableState2;
        this.activity = mainActivity;
        this.titleState = mutableState3;
        this.feedbackState = mutableState4;
    }

    @Override
    public final Object a() {
        K2.y_2 scope = this.settingsViewModel;
        // This runs before the two assignments below, so titleState and feedbackState still hold
        // their old values while it runs.
        MainActivity.commitPendingText(this.settingsPersistor, this.settingsLoader, scope, this.activity);
        this.titleState.setValue("设置");
        this.feedbackState.setValue("反馈建议");
        return l2.o_2.a;
    }
}
