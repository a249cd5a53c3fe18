package b;

import app.audio.TtsSpeaker;

/**
 * Runs on the main thread for a callback of the system speech engine; kind 1 is a failed utterance: unless the
 * engine was replaced since (another generation), the failure is published on the speaker's error state, whose
 * collectors show it.
 */
public final class j_2 implements Runnable {
    public final TtsSpeaker speaker;
    public final int generation;
    public final String utteranceId;
    public final int kind;

    public j_2(TtsSpeaker speaker, int generation, String utteranceId, int kind) {
        this.speaker = speaker;
        this.generation = generation;
        this.utteranceId = utteranceId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1 && speaker.generation == generation && !speaker.released) {
            speaker.errorState.i("英语朗读失败，请稍后重试");
        }
    }
}
