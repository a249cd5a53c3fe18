/*
 * Starts a background test of a chosen voice when a row or its radio button is tapped. The action
 * checks the shared busy flag, sets it, and launches a VoiceTestCoroutine in the given scope with
 * the voice, the manager, the activity and the same busy flag.
 */
package app.ui;

import android.speech.tts.Voice;

import app.model.install.VoiceModelManager;

import androidx.compose.runtime.MutableState;

import dev.lexi.keyboard.MainActivity;

import K2.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VoiceSelectAction implements Function0 {
    public final int mode;
    public final Voice voice;
    public final CoroutineScope scope;
    public final MutableState busy;
    public final VoiceModelManager voicesState;
    public final MainActivity activity;

    public VoiceSelectAction(Voice voice, CoroutineScope scope, MutableState busy, VoiceModelManager voicesState, MainActivity activity, int mode) {
        this.mode = mode;
        this.voice = voice;
        this.scope = scope;
        this.busy = busy;
        this.voicesState = voicesState;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The two modes only tell the row action from the radio action; both branches do the same
        // thing. If busy is already true, the tap is ignored and nothing is launched.
        switch (mode) {
            case 0:
                {
                    MutableState busy = this.busy;
            VoiceModelManager voicesState = this.voicesState;
            if (!(Boolean) busy.getValue()) {
                busy.setValue(Boolean.TRUE);
                BuildersKt.launch(scope, null, 0, new VoiceTestCoroutine(voicesState, activity, this.voice, busy, null), 3);
            }

                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState busy = this.busy;
            VoiceModelManager voicesState = this.voicesState;
            Voice voice = this.voice;
            if (!(Boolean) busy.getValue()) {
                busy.setValue(Boolean.TRUE);
                BuildersKt.launch(scope, null, 0, new VoiceTestCoroutine(voicesState, activity, voice, busy, null), 3);
            }

                    return Unit.INSTANCE;
                }
        }
    }
}
