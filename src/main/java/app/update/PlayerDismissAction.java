package app.update;

import app.audio.AudioPlayer;

/**
 * Closes the model sheet (mode 0) or the voice dialog (mode 1) of the local model page: the id
 * that keeps it open is cleared and the page's playback is stopped.
 */
public final class PlayerDismissAction implements z2.a_2 {
    public final int mode;
    public final AudioPlayer player;
    public final String owner;
    public final K.Z_2 openId;

    public PlayerDismissAction(AudioPlayer player, String owner, K.Z_2 openId, int i) {
        this.mode = i;
        this.player = player;
        this.owner = owner;
        this.openId = openId;
    }

    @Override
    public final Object a() {
        this.openId.setValue(null);
        this.player.stop(this.owner);
        return l2.o_2.a;
    }
}
