/*
 * Applies one engine initialization result to its TtsSpeaker, and does nothing if the speaker was
 * released or has since started a newer engine. On a match it sets ready, records the engine's
 * default name, publishes the English voice list, clears the loading flag in readyState and
 * attaches a ProgressListener for the same generation.
 */
package app.audio;

import N2.d0_2;

import android.speech.tts.TextToSpeech;

import java.util.List;

public final class EngineInitTask implements Runnable {
    public final TtsSpeaker speaker;
    public final int generation;
    public final int flag;

    public EngineInitTask(TtsSpeaker speaker, int generation, int flag) {
        this.speaker = speaker;
        this.generation = generation;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (speaker.released) {
            return;
        }
        // Ignore init results of an engine that was replaced in the meantime.
        if (speaker.generation == generation) {
            // Status 0 is TextToSpeech.SUCCESS, and any other status leaves the speaker not ready.
            speaker.ready = flag == 0;
            Object defaultEngine;
            try {
                TextToSpeech engine = speaker.tts;
                if (engine != null) {
                    defaultEngine = engine.getDefaultEngine();
                } else {
                    defaultEngine = null;
                }
            } catch (Throwable th) {
                defaultEngine = C2.a_2.n(th);
            }
            speaker.defaultEngineName = (String) (defaultEngine instanceof l2.j_2 ? null : defaultEngine);
            // This must follow the ready update above, because loadEnglishVoices returns u_2.d
            // whenever ready is false.
            List voices = speaker.loadEnglishVoices();
            d0_2 voicesState = speaker.voicesState;
            voicesState.j(null, voices);
            Boolean loading = Boolean.FALSE;
            d0_2 readyState = speaker.readyState;
            readyState.j(null, loading);
            TextToSpeech textToSpeech = speaker.tts;
            if (textToSpeech != null) {
                // The listener carries this generation with every error it forwards.
                textToSpeech.setOnUtteranceProgressListener(new ProgressListener(speaker, generation));
            }
        }
    }
}
