/*
 * Fills the voice preview dialog's dismiss slot with a button labelled ButtonLambdas.CLOSE. Its
 * click clears voiceModelId and stops the owner's playback. The stored kind is never read.
 */
package common;

import app.audio.AudioPlayer;
import app.update.ButtonLambdas;
import app.update.PlayerDismissAction;

/** The voice preview dialog's dismiss button: "关闭" stops the page's playback and closes the dialog. */
public final class VoiceDismissButton implements z2.e_2 {
    public final AudioPlayer player;
    public final K.Z_2 voiceModelId;
    public final String owner;
    public final int kind;

    public VoiceDismissButton(AudioPlayer player, K.Z_2 voiceModelId, String owner, int kind) {
        this.player = player;
        this.voiceModelId = voiceModelId;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object j(Object o, Object o2) {
        K.o_2 composer = (K.o_2) o;
        if ((((Number) o2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
            return l2.o_2.a;
        }
        // Mode 1 is passed, but PlayerDismissAction does the same thing in either mode: it sets
        // the id to null, then calls stop with the owner.
        H.s1_2.i(new PlayerDismissAction(this.player, this.owner, this.voiceModelId, 1), null, false, null, null, null, ButtonLambdas.CLOSE, composer, 805306368, 510);
        return l2.o_2.a;
    }
}
