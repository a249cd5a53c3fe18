/*
 * Callback that speakFrom hands to voiceStore.play; calling a() has speakFrom try the next voice
 * name for the same word and utterance generation.
 */
package app.audio;

import java.util.ArrayList;

public final class RetryAction implements z2.a_2 {
    public final int index;
    public final TtsSpeaker speaker;
    public final long generation;
    public final ArrayList voiceNames;
    public final String word;

    public RetryAction(int index, long generation, TtsSpeaker speaker, String word, ArrayList voiceNames) {
        this.index = index;
        this.speaker = speaker;
        this.generation = generation;
        this.voiceNames = voiceNames;
        this.word = word;
    }

    @Override
    public final Object a() {
        TtsSpeaker speaker = this.speaker;
        long generation = this.generation;
        String word = this.word;
        ArrayList voiceNames = this.voiceNames;
        // With three names, index 0 leads to 1, then to 2, then to 3, where speakFrom stops
        // because 3 is not below the list size.
        TtsSpeaker.speakFrom(index + 1, generation, speaker, word, voiceNames);
        return l2.o_2.a;
    }
}
