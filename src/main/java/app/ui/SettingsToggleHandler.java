/*
 * Single-argument callback that writes the incoming value into settingState and then saves the
 * same value through the settings reader's source, under a key chosen by variant. Variants 0, 1
 * and 2 take a Boolean and use the keys "haptics", "keySound" and "motion". Variant 3 and every
 * other variant take a non-null String and both use "theme". The state is set before settings is
 * checked, so if MainActivity.settings is still null, the state already holds the new value when
 * UninitializedPropertyAccessException is thrown.
 */
package app.ui;

import app.lexicon.SettingsReader;

import dev.lexi.keyboard.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsToggleHandler implements Function1 {
    public final int variant;
    public final MainActivity activity;
    /**
     * Must hold a Boolean for variants 0 to 2 and a String otherwise, matching what invoke writes
     * into it.
     */
    public final K.Z_2 settingState;

    public SettingsToggleHandler(MainActivity mainActivity, K.Z_2 mutableState, int i) {
        this.variant = i;
        this.activity = mainActivity;
        this.settingState = mutableState;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        final MainActivity mainActivity = this.activity;
        final K.Z_2 state = this.settingState;
        // Each variant updates the UI state and persists it under its own key.
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException for a non-Boolean argument. The discarded
                // booleanValue() call throws NullPointerException on null, so a null toggle never
                // reaches the state.
                Boolean enabled = (Boolean) arg;
                enabled.booleanValue();
                int i = MainActivity.$stable;
                state.setValue(enabled);
                app.settings.SettingsHolder settings = mainActivity.settings;
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                ((SettingsReader) settings.reader).copy().source.save(enabled, "haptics");
                return unit;
            case 1:
                Boolean enabled2 = (Boolean) arg;
                enabled2.booleanValue();
                int i2 = MainActivity.$stable;
                state.setValue(enabled2);
                app.settings.SettingsHolder settings2 = mainActivity.settings;
                if (settings2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                ((SettingsReader) settings2.reader).copy().source.save(enabled2, "keySound");
                return unit;
            case 2:
                Boolean enabled3 = (Boolean) arg;
                enabled3.booleanValue();
                int i3 = MainActivity.$stable;
                state.setValue(enabled3);
                app.settings.SettingsHolder settings3 = mainActivity.settings;
                if (settings3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                ((SettingsReader) settings3.reader).copy().source.save(enabled3, "motion");
                return unit;
            case 3:
                String themeId = (String) arg;
                // The null check reports the parameter as "id". The default branch reports it as
                // "it", which is the only difference between the two theme branches.
                Intrinsics.checkNotNullParameter(themeId, "id");
                int i4 = MainActivity.$stable;
                state.setValue(themeId);
                app.settings.SettingsHolder settings4 = mainActivity.settings;
                if (settings4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                ((SettingsReader) settings4.reader).copy().source.save(themeId, "theme");
                return unit;
            default:
                String themeId2 = (String) arg;
                Intrinsics.checkNotNullParameter(themeId2, "it");
                int i5 = MainActivity.$stable;
                state.setValue(themeId2);
                app.settings.SettingsHolder settings5 = mainActivity.settings;
                if (settings5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                ((SettingsReader) settings5.reader).copy().source.save(themeId2, "theme");
                return unit;
        }
    }
}
