/*
 * Copies five settings from the activity's SettingsHolder into mutable states: theme mode, level,
 * sound, haptic feedback and motion. invoke builds a new instance and runs its body once,
 * returning Unit. The body reads the settings field again before each step, and a null read throws
 * the uninitialized-property error. States set before that point keep their new values.
 */
package app.ui;

import app.lexicon.SettingsReader;
import dev.lexi.keyboard.MainActivity;

import A2.Intrinsics;
import C2.ResultKt;
import K.MutableState;
import K2.CoroutineScope2;
import app.settings.SettingsHolder;
import l2.Unit;
import p2.Continuation;
import r2.SuspendLambda;
import z2.Function2;

public final class LoadPreferencesCoroutine extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final MutableState hapticState;
    public final MutableState levelState;
    public final MutableState modeState;
    public final MutableState motionState;
    public final MutableState soundState;
    /**
     * Argument order is mode, level, sound, haptic, motion; all five share one type, so a swapped
     * pair still compiles and fills the wrong state.
     */
    public LoadPreferencesCoroutine(MainActivity context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Continuation continuation) {
        super(2, continuation);
        this.activity = context;
        this.modeState = mutableState;
        this.levelState = mutableState2;
        this.soundState = mutableState3;
        this.hapticState = mutableState4;
        this.motionState = mutableState5;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes the states in the order the constructor expects.
        return new LoadPreferencesCoroutine(this.activity, this.modeState, this.levelState, this.soundState, this.hapticState, this.motionState, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        LoadPreferencesCoroutine coroutine = (LoadPreferencesCoroutine) create((CoroutineScope2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown before any setting is read.
        ResultKt.throwOnFailure(obj);
        SettingsHolder settingsHolder = this.activity.settings;
        if (settingsHolder != null) {
            // The theme comes from a holder helper, while level and motion are read straight from
            // the reader with explicit defaults.
            String mode = settingsHolder.currentTheme();
            this.modeState.setValue(mode);
            SettingsHolder settingsHolder2 = this.activity.settings;
            if (settingsHolder2 != null) {
                // "simple" is the default handed to the reader for level.
                String level = ((SettingsReader) settingsHolder2.reader).getString("level", "simple");
                this.levelState.setValue(level);
                SettingsHolder settingsHolder3 = this.activity.settings;
                if (settingsHolder3 != null) {
                    Boolean soundEnabled = settingsHolder3.soundEnabled();
                    this.soundState.setValue(soundEnabled);
                    SettingsHolder settingsHolder4 = this.activity.settings;
                    if (settingsHolder4 != null) {
                        Boolean hapticEnabled = settingsHolder4.hapticEnabled();
                        this.hapticState.setValue(hapticEnabled);
                        SettingsHolder settingsHolder5 = this.activity.settings;
                        if (settingsHolder5 != null) {
                            // motion is given false as its default; sound and haptic come from
                            // holder helpers instead.
                            Boolean motionEnabled = ((SettingsReader) settingsHolder5.reader).getBoolean("motion", false);
                            this.motionState.setValue(motionEnabled);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settings");
        throw null;
    }
}
