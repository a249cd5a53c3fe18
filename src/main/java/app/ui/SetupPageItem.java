package app.ui;

import app.update.KeyboardSetupItem;

import dev.lexi.keyboard.MainActivity;

/**
 * The setup intro's step 1 (kind 0): the two setup rows of the first screen, with the state the
 * system reports now, so that a step done in the system settings shows as done on return.
 */
public final class SetupPageItem implements z2.f_2 {
    public final MainActivity activity;
    public final int kind;

    public SetupPageItem(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object composer, Object changed) {
        Object onEnable = new ActionDispatcher(0, activity, MainActivity.class, "openImeSettings", "openImeSettings()V", 0, 0);
        Object onSelect = new ActionDispatcher(0, activity, MainActivity.class, "picker", "picker()V", 0, 1);
        return new KeyboardSetupItem(activity.isKeyboardEnabled(), (functions.ClickHandler) onEnable, activity.isDefaultKeyboard(), (functions.ClickHandler) onSelect).invoke(scope, composer, changed);
    }
}
