package app.ui;

import app.update.KeyboardSetupItem;

import dev.lexi.keyboard.MainActivity;

/**
 * The setup intro's step 1 (kind 0): the two setup rows of the first screen, with the state the
 * system reports now, so that a step done in the system settings shows as done on return. Kind 1: the label of the
 * 学习目标 sheet's import button, which names the word list imported before (a new file replaces it).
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
        if (kind == 1) {
            A2.m_2.e(scope, "$this$TextButton");
            if ((((Number) changed).intValue() & 17) == 16 && ((K.o_2) composer).B()) {
                ((K.o_2) composer).R();
                return l2.o_2.a;
            }
            String name = ((app.lexicon.SettingsReader) activity.settings.reader).getString("customBookName", "");
            H.w2_2.b(name.isBlank() ? "\u5bfc\u5165\u8bcd\u4e66" : "\u66ff\u6362\u8bcd\u4e66 \u00b7 " + name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (K.o_2) composer, 0, 0, 131070);
            return l2.o_2.a;
        }
        Object onEnable = new ActionDispatcher(0, activity, MainActivity.class, "openImeSettings", "openImeSettings()V", 0, 0);
        Object onSelect = new ActionDispatcher(0, activity, MainActivity.class, "picker", "picker()V", 0, 1);
        return new KeyboardSetupItem(activity.isKeyboardEnabled(), (functions.ClickHandler) onEnable, activity.isDefaultKeyboard(), (functions.ClickHandler) onSelect).invoke(scope, composer, changed);
    }
}
