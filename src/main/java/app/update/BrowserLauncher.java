/*
 * Serves as one callback whose a() does one of two jobs, chosen by the constructor that ran: the
 * first sets variant 0 and the second sets variant 1. Variant 0 opens target through an Intent
 * limited to browser apps, clears two states and passes a new SendModelEvent to K2.A_2.v, or
 * writes a fixed message if starting fails. Variant 1 reads a LocalPlayback from primaryState and
 * either stops the player for target or hands off to UpdateScreens.onSelect. The fields are slots
 * whose types change with the variant, so every cast in a() depends on which constructor ran.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

public final class BrowserLauncher implements z2.a_2 {
    // Selects the action: 0 opens a URL in the browser, 1 toggles playback of a model sample
    public final int variant;
    /**
     * The URL to open in variant 0; in variant 1 the sample's uuid, checked against the playback
     * owner and passed to stop or onSelect.
     */
    public final String target;
    public final Object launcher;
    /**
     * Coroutine scope in variant 0; in variant 1 the LocalModelPresentation whose id is passed to
     * onSelect.
     */
    public final Object scopeOrModel;
    public final K.Z_2 primaryState;
    /**
     * Repository in variant 0; in variant 1 a click callback passed unchanged to onSelect.
     */
    public final Object handler;
    public final K.Z_2 secondaryState;
    public final K.Z_2 messageState;
    /**
     * The JSONObject sent with the event in variant 0; a fourth state holder in variant 1.
     */
    public final Object payload;

    public BrowserLauncher(K.Z_2 mutableState, K.Z_2 mutableState2, K.Z_2 mutableState3, K2.y_2 coroutineScope, Context context, app.cloud.WordbookRepository wordbookRepository, String str, JSONObject jSONObject) {
        this.variant = 0;
        this.target = str;
        this.launcher = context;
        this.scopeOrModel = coroutineScope;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.handler = wordbookRepository;
        this.payload = jSONObject;
        this.messageState = mutableState3;
    }

    public BrowserLauncher(K.Z_2 mutableState, K.Z_2 mutableState2, K.Z_2 mutableState3, K.Z_2 mutableState4, app.audio.AudioPlayer audioPlayer, String str, LocalModelPresentation localModelPresentation, z2.a_2 clickHandler) {
        this.variant = 1;
        this.target = str;
        this.launcher = audioPlayer;
        this.scopeOrModel = localModelPresentation;
        this.primaryState = mutableState;
        this.handler = clickHandler;
        this.secondaryState = mutableState2;
        this.messageState = mutableState3;
        this.payload = mutableState4;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                String url = this.target;
                Context context = (Context) this.launcher;
                K2.y_2 scope = (K2.y_2) this.scopeOrModel;
                K.Z_2 resultState = this.primaryState;
                K.Z_2 loadingState = this.secondaryState;
                app.cloud.WordbookRepository repository = (app.cloud.WordbookRepository) this.handler;
                JSONObject payload = (JSONObject) this.payload;
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // The selector lets only apps in the browser category handle the view; when
                    // none is installed, startActivity throws and the catch below runs.
                    intent.setSelector(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER));
                    context.startActivity(intent);
                    // States are cleared and the event is sent only after startActivity has
                    // returned.
                    resultState.setValue(null);
                    loadingState.setValue(null);
                    K2.A_2.v(scope, null, 0, new SendModelEvent(repository, payload, null), 3);
                } catch (Exception e) {
                    this.messageState.setValue("\u65e0\u6cd5\u6253\u5f00\u6d4f\u89c8\u5668\uff0c\u8bf7\u68c0\u67e5\u662f\u5426\u5df2\u5b89\u88c5\u6d4f\u89c8\u5668");
                    resultState.setValue(null);
                }

                return l2.o_2.a;
            }

            default: {
                app.audio.LocalPlayback local = (app.audio.LocalPlayback) this.primaryState.getValue();
                // With no playback the owner is null, and that null is what the check below
                // receives.
                String owner = local != null ? local.owner : null;
                String uuid = this.target;
                boolean playingThis = A2.m_2.a(owner, uuid);
                app.audio.AudioPlayer audioPlayer = (app.audio.AudioPlayer) this.launcher;
                if (playingThis) {
                    audioPlayer.stop(uuid);
                } else {
                    LocalModelPresentation model = (LocalModelPresentation) this.scopeOrModel;
                    K.Z_2 messageState = this.messageState;
                    K.Z_2 extraState = (K.Z_2) this.payload;
                    UpdateScreens.onSelect((kotlin.jvm.functions.Function0) (z2.a_2) this.handler, audioPlayer, uuid, this.secondaryState, messageState, extraState, model.id);
                }

                return l2.o_2.a;
            }
        }

    }
}
