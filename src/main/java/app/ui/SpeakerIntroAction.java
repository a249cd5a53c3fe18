/*
 * Zero-argument callback with seven switch branches but four distinct behaviours, each acting on
 * MainActivity and then writing one value into state. Variants 0 and 5 stop speech and set FALSE;
 * variant 1 and any value outside 0 to 5 stop speech and set null. Variant 3 refreshes voices and
 * sets TRUE, and variants 2 and 4 save TRUE under "intro" and set FALSE. If the speaker or
 * settings field is still null, UninitializedPropertyAccessException is thrown before state
 * changes.
 */
package app.ui;

import app.audio.TtsSpeaker;
import app.lexicon.SettingsReader;

import dev.lexi.keyboard.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SpeakerIntroAction implements Function0 {
    public final int variant;
    public final MainActivity activity;
    public final K.Z_2 state;

    public SpeakerIntroAction(MainActivity mainActivity, K.Z_2 mutableState, int i) {
        this.variant = i;
        this.activity = mainActivity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final K.Z_2 state = this.state;
        final MainActivity mainActivity = this.activity;
        // One class backs several lambdas; the variant picks which one runs.
        switch (this.variant) {
            case 0:
                TtsSpeaker ttsSpeaker = mainActivity.speaker;
                if (ttsSpeaker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                ttsSpeaker.stopSpeaking();
                // stopSpeaking runs before the write, so state becomes FALSE only after the stop
                // call has returned without throwing.
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                TtsSpeaker ttsSpeaker2 = mainActivity.speaker;
                if (ttsSpeaker2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                ttsSpeaker2.stopSpeaking();
                // Clears the state to null instead of FALSE; the default branch does the same.
                state.setValue(null);
                return unit;
            case 2:
                app.settings.SettingsHolder settings = mainActivity.settings;
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                ((SettingsReader) settings.reader).copy().source.save(Boolean.TRUE, "intro");
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                TtsSpeaker ttsSpeaker3 = mainActivity.speaker;
                if (ttsSpeaker3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                // This is the only branch that sets state to TRUE, and it does so after
                // refreshVoices returns.
                ttsSpeaker3.refreshVoices();
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                app.settings.SettingsHolder settings2 = mainActivity.settings;
                if (settings2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                ((SettingsReader) settings2.reader).copy().source.save(Boolean.TRUE, "intro");
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                TtsSpeaker ttsSpeaker4 = mainActivity.speaker;
                if (ttsSpeaker4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                ttsSpeaker4.stopSpeaking();
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                TtsSpeaker ttsSpeaker5 = mainActivity.speaker;
                if (ttsSpeaker5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                // Any variant outside 0 to 5, including negative values, lands here and behaves
                // like variant 1.
                ttsSpeaker5.stopSpeaking();
                state.setValue(null);
                return unit;
        }
    }
}
