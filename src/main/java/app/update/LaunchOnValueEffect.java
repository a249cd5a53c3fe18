/*
 * A zero-argument action that, when invoked, starts playback through
 * UpdateScreens.startPlaybackIfIdle, but only if the query state holds a non-null string. It
 * bundles the player, the result callback and the model manager into an I.RepoQuery. It hands that
 * query over together with the scope, the status, message and flag states, and the config.
 */
package app.update;

import H.W1_2;
import app.audio.AudioPlayer;
import app.model.install.VoiceModelManager;

public final class LaunchOnValueEffect implements z2.a_2 {

    public final K.Z_2 query;
    public final AudioPlayer repository;
    public final z2.a_2 onResult;
    public final VoiceModelManager session;
    public final K2.y_2 scope;
    public final K.Z_2 status;
    public final K.Z_2 message;
    public final K.Z_2 flagState;
    public final W1_2 config;

    public LaunchOnValueEffect(K.Z_2 query, AudioPlayer repository, z2.a_2 onResult, VoiceModelManager session,
            K2.y_2 scope, K.Z_2 status, K.Z_2 message, K.Z_2 flagState, W1_2 config) {
        this.query = query;
        this.repository = repository;
        this.onResult = onResult;
        this.session = session;
        this.scope = scope;
        this.status = status;
        this.message = message;
        this.flagState = flagState;
        this.config = config;
    }

    @Override
    public final Object a() {
        // Only starts the task when a query value is present
        if (((String) this.query.getValue()) != null) {
            AudioPlayer repo = this.repository;
            VoiceModelManager session = this.session;
            z2.a_2 onResult = this.onResult;
            I.RepoQuery query = new I.RepoQuery(repo, onResult, session, null, 4);
            K.Z_2 state = this.flagState;
            W1_2 config = this.config;
            // The config is cast to SnackbarHostState, so the W1_2 given to the constructor must
            // be that type at runtime, or this call throws ClassCastException.
            UpdateScreens.startPlaybackIfIdle(this.scope, this.status, this.message, state, (androidx.compose.material3.SnackbarHostState) (Object) config, query);
        }
        return l2.o_2.a;
    }
}
