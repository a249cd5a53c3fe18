/*
 * Reports only utterance errors from the engine: onError posts a b.j_2 task with the speaker, the
 * engine generation and the utterance id to the speaker's main-thread handler, while onStart and
 * onDone do nothing.
 */
package app.audio;

import android.speech.tts.UtteranceProgressListener;

public final class ProgressListener extends UtteranceProgressListener {
    public final TtsSpeaker speaker;
    public final int generation;

    public ProgressListener(TtsSpeaker speaker, int generation) {
        this.speaker = speaker;
        this.generation = generation;
    }

    @Override
    public final void onDone(String id) {
        return;
    }

    @Override
    public final void onError(String id) {
        TtsSpeaker speaker = this.speaker;
        speaker.handler.post(new b.j_2(speaker, this.generation, id, 1));
    }

    @Override
    public final void onStart(String id) {
        return;
    }
}
