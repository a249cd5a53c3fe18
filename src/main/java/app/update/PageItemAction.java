package app.update;

import H.W1_2;
import app.audio.AudioPlayer;
import app.model.install.VoiceModelManager;

/**
 * Choosing "系统发音" on the system-voice row: while a voice model is active (activeVoice holds its
 * id), it is switched off through startPlaybackIfIdle, which guards against a run already going
 * and reports a failure in hintState.
 */
public final class PageItemAction implements z2.a_2 {
    public final K.Z_2 activeVoice;
    public final AudioPlayer player;
    public final z2.a_2 onChange;
    public final VoiceModelManager manager;
    public final K2.y_2 scope;
    public final K.Z_2 playingState;
    public final K.Z_2 busyState;
    public final K.Z_2 hintState;
    public final W1_2 snackbar;

    public PageItemAction(K.Z_2 activeVoice, AudioPlayer player, z2.a_2 onChange, VoiceModelManager manager, K2.y_2 scope,
            K.Z_2 playingState, K.Z_2 busyState, K.Z_2 hintState, W1_2 snackbar) {
        this.activeVoice = activeVoice;
        this.player = player;
        this.onChange = onChange;
        this.manager = manager;
        this.scope = scope;
        this.playingState = playingState;
        this.busyState = busyState;
        this.hintState = hintState;
        this.snackbar = snackbar;
    }

    @Override
    public final Object a() {
        String modelId = (String) this.activeVoice.getValue();
        if (modelId != null) {
            SystemVoiceTask task = new SystemVoiceTask(this.player, (kotlin.jvm.functions.Function0) this.onChange, this.manager, modelId);
            UpdateScreens.startPlaybackIfIdle(this.scope, this.playingState, this.busyState, this.hintState, (androidx.compose.material3.SnackbarHostState) (Object) this.snackbar, task);
        }
        return l2.o_2.a;
    }
}
