package app.update;

import app.audio.AudioPlayer;

/**
 * Click actions around the audio player, selected by kind. Kind 6 is "设置" on the system-voice
 * row: the owner's playback stops, then onDone runs.
 */
public final class PlayerAction implements z2.a_2 {
    public final AudioPlayer player;
    public final String owner;
    public final Object action;
    public final int kind;

    public PlayerAction(AudioPlayer player, String owner, Object action, int kind) {
        this.player = player;
        this.owner = owner;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind != 6) {
            throw new UnsupportedOperationException("PlayerAction kind " + this.kind);
        }
        this.player.stop(this.owner);
        ((z2.a_2) this.action).a();
        return l2.o_2.a;
    }
}
