/*
 * Runs once to show a pending message and, when the primary message exists, to reload five setting
 * states from the activity's settings holder. The message is the first non-null value of three
 * caller-owned states and is shown with MainActivity.showToast. Only a non-null primary value
 * triggers the reload of the theme, level, sound, haptic and motion states, each read afresh from
 * mainActivity.settings. create copies the captured states into a new instance, and invoke runs it
 * at once and returns Unit.
 */
package app.ui;

import concurrency.CoroutineScope;
import coroutines.Continuation;
import app.lexicon.SettingsReader;
import dev.lexi.keyboard.MainActivity;
import functions.Function2;
import internal.SuspendLambda;
import jvm.Intrinsics;
import lang.Unit;
import runtime.MutableState;
import runtime.State;
import app.settings.SettingsHolder;

public final class SettingsLoader extends SuspendLambda implements Function2 {
    public final MainActivity this_MainActivity;
    public final MutableState $primaryValue;
    public final MutableState $fallbackValue;
    public final MutableState $defaultValue;
    public final MutableState $themeState;
    public final MutableState $levelState;
    public final MutableState $soundState;
    public final MutableState $hapticState;
    public final MutableState $motionState;

    public SettingsLoader(MainActivity mainActivity, MutableState primaryValue, MutableState fallbackValue, MutableState defaultValue, MutableState themeState, MutableState levelState, MutableState soundState, MutableState hapticState, MutableState motionState, Continuation continuation) {
        super(2, continuation);
        this.this_MainActivity = mainActivity;
        this.$primaryValue = primaryValue;
        this.$fallbackValue = fallbackValue;
        this.$defaultValue = defaultValue;
        this.$themeState = themeState;
        this.$levelState = levelState;
        this.$soundState = soundState;
        this.$hapticState = hapticState;
        this.$motionState = motionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainActivity mainActivity = this.this_MainActivity;
        MutableState primaryValue = this.$primaryValue;
        return new SettingsLoader(mainActivity, primaryValue, this.$fallbackValue, this.$defaultValue, this.$themeState, this.$levelState, this.$soundState, this.$hapticState, this.$motionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SettingsLoader loader = (SettingsLoader) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C2.a_2.K(obj);
        int zero = MainActivity.$stable;
        State primaryState = this.$primaryValue;
        // Falls back through the three message sources in order
        String message = (String) primaryState.getValue();
        if (message == null) {
            message = (String) this.$fallbackValue.getValue();
            if (message == null) {
                message = (String) this.$defaultValue.getValue();
            }
        }
        MainActivity mainActivity = this.this_MainActivity;
        // When all three sources are null, no toast is shown.
        if (message != null) {
            mainActivity.showToast(message);
        }
        // The reload depends on the primary value alone. A message from the fallback or default
        // state shows a toast but leaves the setting states as they are.
        if (((String) primaryState.getValue()) != null) {
            SettingsHolder settings = mainActivity.settings;
            // settings is a late-initialised field. Reading it before it is assigned throws the
            // uninitialised-property exception, and the check is repeated before every read.
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            }
            this.$themeState.setValue(settings.currentTheme());
            SettingsHolder settings2 = mainActivity.settings;
            if (settings2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            }
            // A missing level key falls back to simple.
            this.$levelState.setValue(((SettingsReader) settings2.reader).getString("level", "simple"));
            SettingsHolder settings3 = mainActivity.settings;
            if (settings3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            }
            this.$soundState.setValue(settings3.soundEnabled());
            SettingsHolder settings4 = mainActivity.settings;
            if (settings4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            }
            this.$hapticState.setValue(settings4.hapticEnabled());
            SettingsHolder settings5 = mainActivity.settings;
            if (settings5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            }
            // A missing motion key reads as false.
            this.$motionState.setValue(((SettingsReader) settings5.reader).getBoolean("motion", false));
        }
        return Unit.INSTANCE;
    }
}
