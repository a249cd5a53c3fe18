/*
 * Writes an appearance value. a() reads the activity's settings holder and saves value under the
 * key "appAppearance" in its SettingsStore, then returns l2.o_2.a. The mode field picks a switch
 * branch, and both branches perform the same steps.
 */
package app.ui;

import app.lexicon.SettingsStore;
import dev.lexi.keyboard.MainActivity;

public final class AppearanceSetter implements z2.a_2 {
    public final MainActivity activity;
    public final String value;
    public final int mode;

    public AppearanceSetter(MainActivity mainActivity, String str, int i) {
        this.mode = i;
        this.activity = mainActivity;
        this.value = str;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                app.settings.SettingsHolder settingsHolder = this.activity.settings;
                // When the settings holder is null, nothing is saved. A2.m_2.i receives
                // "settings", and if it returns, throw null raises a NullPointerException.
                if (settingsHolder == null) {
                    A2.m_2.i("settings");
                    throw null;
                }
                String str = this.value;
                A2.m_2.e(str, "value");
                ((SettingsStore) settingsHolder.store).saveValue(str, "appAppearance");
                return l2.o_2.a;
            default:
                app.settings.SettingsHolder settingsHolder2 = this.activity.settings;
                if (settingsHolder2 == null) {
                    A2.m_2.i("settings");
                    throw null;
                }
                String str2 = this.value;
                A2.m_2.e(str2, "value");
                ((SettingsStore) settingsHolder2.store).saveValue(str2, "appAppearance");
                return l2.o_2.a;
        }
    }
}
