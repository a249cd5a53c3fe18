/*
 * Speaks single words either as a model voice through voiceStore or through an Android
 * TextToSpeech engine, and publishes engine state in voicesState, readyState and errorState.
 * initEngine starts an engine and raises generation, and EngineInitTask applies the init result
 * only while that generation still matches. speak and stopSpeaking raise utteranceCounter, and
 * speakFrom chains stop once it no longer equals their own value. After shutdown, released stays
 * true and speak, refreshVoices and speakFrom do nothing.
 */
package app.audio;

import N2.T_2;
import N2.d0_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import functions.LimitFunction;
import app.flags.ImportFlags;
import app.model.install.VoiceModelManager;
import m2.u_2;
import m2.w_2;

public final class TtsSpeaker {
    public final z2.a_2 voiceNameSource;
    public final VoiceModelManager settings;
    public final AudioPlayer voiceStore;
    public final Handler handler;
    public final Context context;
    /**
     * Published voice list; it is reset to u_2.d when an engine starts and is refilled by
     * EngineInitTask and refreshVoices.
     */
    public final d0_2 voicesState;
    /**
     * True while an engine is starting, and false once EngineInitTask has applied that engine's
     * result, whether or not the start succeeded.
     */
    public final d0_2 readyState;
    public final d0_2 errorState;
    public boolean released;
    /**
     * Raised by initEngine and shutdown; init tasks and listeners keep the value they were created
     * with, so results from a replaced engine no longer match.
     */
    public int generation;
    /**
     * Raised by every speak and stopSpeaking. For example, speak sets it to 5 and stopSpeaking
     * raises it to 6, so a later speakFrom call carrying 5 returns early.
     */
    public volatile long utteranceCounter;
    /**
     * True only after a successful init of the current engine; loadEnglishVoices and the
     * system-engine path of speak both require it.
     */
    public boolean ready;
    public String defaultEngineName;
    public TextToSpeech tts;
    /**
     * Random for each instance and passed to voiceStore.play and voiceStore.stop; stopSpeaking
     * stops with this id, whereas the engine path of speak calls stop(null).
     */
    public final String speakerId;

    public TtsSpeaker(ContextWrapper wrapper, z2.a_2 voiceNameSource) {
        this.voiceNameSource = voiceNameSource;
        Context applicationContext = wrapper.getApplicationContext();
        this.context = applicationContext;
        this.settings = VoiceModelManager.getInstance(applicationContext);
        this.voiceStore = AudioPlayer.Companion.getInstance(applicationContext);
        this.speakerId = "speaker-" + UUID.randomUUID();
        this.handler = new Handler(Looper.getMainLooper());
        this.voicesState = T_2.b(u_2.d);
        this.readyState = T_2.b(Boolean.TRUE);
        this.errorState = T_2.b(null);
        // Runs last because initEngine writes to readyState and voicesState, which must exist by
        // then.
        initEngine();
    }

    /**
     * Takes the voice name from voiceNameSource and sets langIsUS from bit 4 of mask: mask 4 or 6
     * gives true, and mask 0 or 2 gives false.
     */
    public static boolean speakWithDefaults$default(TtsSpeaker speaker, String word, int mask) {
        return speaker.speak(word, (String) speaker.voiceNameSource.a(), (mask & 4) != 0);
    }

    /**
     * Plays str with the voice name at index through voiceStore, passing a RetryAction for index +
     * 1. The chain ends on release, on a stale generation, or when index reaches the list size.
     */
    public static final void speakFrom(int index, long generation, TtsSpeaker speaker, String str, ArrayList arrayList) {
        if (speaker.released) {
            return;
        }
        if (generation != speaker.utteranceCounter) {
            return;
        }
        if (index >= arrayList.size()) {
            return;
        }
        speaker.voiceStore.play(str, (String) arrayList.get(index), speaker.speakerId, (kotlin.jvm.functions.Function0) (Object) new RetryAction(index, generation, speaker, str, arrayList), (kotlin.jvm.functions.Function1) (Object) new IconPainter(1, generation, speaker));
    }

    /**
     * Sets released first so that pending EngineInitTask runs return at once, and raises
     * generation so that callbacks tied to this engine no longer match. It then stops both
     * playback paths before it drops the engine.
     */
    public final void shutdown() {
        this.released = true;
        this.ready = false;
        this.generation += 1;
        stopSpeaking();
        try {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
        } catch (Throwable th) {
            C2.a_2.n(th);
        }
        this.tts = null;
    }

    /**
     * Raises the generation before the new engine is built, so its init listener carries the new
     * value and results from older engines are ignored.
     */
    public final void initEngine() {
        int generation = this.generation + 1;
        this.generation = generation;
        this.ready = false;
        Boolean valueOf = Boolean.TRUE;
        this.readyState.j(null, valueOf);
        this.voicesState.j(null, u_2.d);
        try {
            TextToSpeech oldEngine = this.tts;
            if (oldEngine != null) {
                oldEngine.shutdown();
            }
        } catch (Throwable th) {
            C2.a_2.n(th);
        }
        TextToSpeech textToSpeech = new TextToSpeech(
            this.context,
            new TtsInitListener(this, generation)
        );
        this.tts = textToSpeech;
    }

    /**
     * While an engine is still starting, this only republishes voices, which stay u_2.d until
     * ready. Once loading is over, a failed init or a changed default engine restarts the engine;
     * otherwise the current voices are republished.
     */
    public final void refreshVoices() {
        if (this.released) {
            return;
        }
        if (!((Boolean) this.readyState.getValue()).booleanValue()) {
            if (!this.ready) {
                initEngine();
                return;
            }
            Object defaultEngine;
            try {
                TextToSpeech textToSpeech = this.tts;
                if (textToSpeech != null) {
                    defaultEngine = textToSpeech.getDefaultEngine();
                } else {
                    defaultEngine = null;
                }
            } catch (Throwable th) {
                defaultEngine = C2.a_2.n(th);
            }
            // Restart when the system default engine has changed.
            if (!A2.m_2.a(defaultEngine instanceof l2.j_2 ? null : defaultEngine, this.defaultEngineName)) {
                initEngine();
                return;
            }
        }
        List voices = loadEnglishVoices();
        this.voicesState.j(null, voices);
    }

    /**
     * Raises utteranceCounter first so that earlier speakFrom chains stop. With an active model
     * voice and langIsUS, it stops the engine and returns true after handing the word to
     * voiceStore. Otherwise it needs a ready engine and picks a voice: the one named
     * preferredVoiceName, else the first with Locale.US, else m2.m_2.h0 over the whole list. It
     * returns false if none is found.
     */
    public final boolean speak(String word, String preferredVoiceName, boolean langIsUS) {
        if (!this.released) {
            long utterance = this.utteranceCounter + 1;
            this.utteranceCounter = utterance;
            String modelName = (String) this.settings.activeVoice.getValue();
            // An active model voice is played by the voice store instead of the system engine.
            if (modelName != null && langIsUS) {
                try {
                    TextToSpeech textToSpeech = this.tts;
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                    }
                } catch (Throwable th) {
                    C2.a_2.n(th);
                }
                this.errorState.i(null);
                AudioPlayer voiceStore = this.voiceStore;
                String speakerId = this.speakerId;
                IconPainter iconPainter = new IconPainter(0, utterance, this);
                voiceStore.play(modelName, word, speakerId, new ImportFlags(7), (kotlin.jvm.functions.Function1) (Object) iconPainter);
                return true;
            }
            this.voiceStore.stop(null);
            if (this.ready && !this.released) {
                this.errorState.i(null);
                List allVoices = loadEnglishVoices();
                Iterator preferredIterator = allVoices.iterator();
                Object preferredVoice;
                while (true) {
                    if (!preferredIterator.hasNext()) {
                        preferredVoice = null;
                        break;
                    }
                    Object element = preferredIterator.next();
                    if (A2.m_2.a(((Voice) element).getName(), preferredVoiceName)) {
                        preferredVoice = element;
                        break;
                    }
                }
                Voice voice = (Voice) preferredVoice;
                if (voice == null) {
                    Iterator usIterator = allVoices.iterator();
                    Object usVoice;
                    while (true) {
                        if (!usIterator.hasNext()) {
                            usVoice = null;
                            break;
                        }
                        Object element2 = usIterator.next();
                        if (A2.m_2.a(((Voice) element2).getLocale(), Locale.US)) {
                            usVoice = element2;
                            break;
                        }
                    }
                    if (usVoice == null) {
                        usVoice = m2.m_2.h0(allVoices);
                    }
                    voice = (Voice) usVoice;
                }
                if (voice == null) {
                    return false;
                }
                boolean spoke = false;
                Object result;
                try {
                    TextToSpeech textToSpeech = this.tts;
                    if (textToSpeech != null && textToSpeech.setVoice(voice) == 0) {
                        TextToSpeech textToSpeech2 = this.tts;
                        // Queue mode 0 is QUEUE_FLUSH. The id embeds the counter, so utterance 7
                        // is sent as lexi-7-word, and both setVoice and speak must return 0 for a
                        // true result.
                        if (textToSpeech2 != null && textToSpeech2.speak(word, 0, null, "lexi-" + utterance + "-word") == 0) {
                            spoke = true;
                        }
                    }
                    result = spoke;
                } catch (Throwable thrown) {
                    result = C2.a_2.n(thrown);
                }
                return (Boolean) (result instanceof l2.j_2 ? Boolean.FALSE : result);
            }
        }
        return false;
    }

    /**
     * Raising the counter makes any speakFrom chain started earlier stop at its generation check.
     */
    public final void stopSpeaking() {
        this.utteranceCounter = this.utteranceCounter + 1;
        this.voiceStore.stop(this.speakerId);
        try {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        } catch (Throwable thrown) {
            C2.a_2.n(thrown);
        }
    }

    /**
     * Returns u_2.d when not ready or when getVoices throws, and a null voice set counts as w_2.d.
     * Kept voices have language en, need no network and lack the notInstalled feature; the result
     * then goes through m2.m_2.r0 with LimitFunction(4).
     */
    public final List loadEnglishVoices() {
        boolean isReady = this.ready;
        List voiceList = u_2.d;
        if (!isReady) {
            return voiceList;
        }
        Set<Voice> voices;
        try {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                voices = textToSpeech.getVoices();
            } else {
                voices = null;
            }
        } catch (Throwable thrown) {
            C2.a_2.n(thrown);
            return voiceList;
        }
        Set set = w_2.d;
        Set<Voice> voiceSet = voices == null ? set : voices;

        Object result;
        try {
            List englishVoiceList = new ArrayList();
            Iterator<Voice> voiceIter = voiceSet.iterator();
            while (voiceIter.hasNext()) {
                Voice voice = (Voice) voiceIter.next();
                if (!A2.m_2.a(voice.getLocale().getLanguage(), "en")) continue;
                if (voice.isNetworkConnectionRequired()) continue;
                Set possibleVoiceFeatures = voice.getFeatures();
                Set<String> possibleVoiceFeatures2 = possibleVoiceFeatures == null ? set : possibleVoiceFeatures;
                String notInstalled = "notInstalled";
                if (!possibleVoiceFeatures2.contains(notInstalled)) englishVoiceList.add(voice);
            }
            result = m2.m_2.r0(englishVoiceList, new LimitFunction(4));
        } catch (Throwable thrown) {
            result = C2.a_2.n(thrown);
        }
        return (List) (result instanceof l2.j_2 ? voiceList : result);
    }
}
