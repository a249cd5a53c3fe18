/*
 * Confirm callback for choosing a model. It reads the chosen id from textState, and only when that
 * differs from state.id does it build an Importer from the player, the confirm callback, the model
 * manager and the presentation. It then hands the Importer, together with the coroutine scope and
 * the dialog, done and error states, to UpdateScreens.startPlaybackIfIdle.
 */
package app.update;

import H.W1_2;
import app.audio.AudioPlayer;
import app.model.install.VoiceModelManager;

public final class ConfirmAction implements z2.a_2 {
    public final LocalModelPresentation state;
    public final K.Z_2 textState;
    public final AudioPlayer scope;
    public final z2.a_2 onConfirm;
    public final VoiceModelManager modifier;
    public final K2.y_2 host;
    public final K.Z_2 dialogState;
    public final K.Z_2 doneState;
    public final K.Z_2 errorState;
    public final W1_2 resources;

    public ConfirmAction(LocalModelPresentation state, K.Z_2 textState, AudioPlayer scope, z2.a_2 onConfirm,
            VoiceModelManager modifier, K2.y_2 host, K.Z_2 dialogState, K.Z_2 doneState, K.Z_2 errorState,
            W1_2 resources) {
        this.state = state;
        this.textState = textState;
        this.scope = scope;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.host = host;
        this.dialogState = dialogState;
        this.doneState = doneState;
        this.errorState = errorState;
        this.resources = resources;
    }

    @Override
    public final Object a() {
        String value = (String) textState.getValue();
        // Only act when a different model than the current one is chosen
        if (!A2.m_2.a(value, state.id)) {
            Importer importer = new Importer(scope, (kotlin.jvm.functions.Function0) onConfirm, modifier, state, null);
            // resources is cast through Object to SnackbarHostState, so at runtime it must be one
            // or the click throws ClassCastException.
            UpdateScreens.startPlaybackIfIdle(host, dialogState, doneState, errorState, (androidx.compose.material3.SnackbarHostState) (Object) resources, importer);
        }
        return l2.o_2.a;
    }
}
