/*
 * Drives the system-voice picker through MainActivity with a shadow text-to-speech engine. Voices
 * are registered on the shadow before the activity starts, and the listed voices are read from the
 * speaker's state. A selection runs as VoiceSelectAction, and its effects are read back from the
 * shadow engine and the settings. The busy state signals when the selection has finished.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.Voice;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.model.install.VoiceModelManager;
import dev.lexi.keyboard.MainActivity;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.DeviceTextToSpeech;
import host.HostRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;

/** 系统音色, the system-voice picker: its list, a voice tested there, and the way to the system's TTS settings. */
@Config(shadows = DeviceTextToSpeech.class)
@RunWith(HostRunner.class)
public class VoicePickerTest {
    /**
     * Builds a voice with normal quality and latency and no features; only name, locale and the
     * network flag vary.
     */
    private static Voice voice(String name, Locale locale, boolean network) {
        return new Voice(name, locale, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, network, Set.of());
    }

    @Test
    public void thePickerListsTheOfflineEnglishVoicesTestsOneAndOpensTheTtsSettings() throws Exception {
        Voice american = voice("en-us-x-a", Locale.US, false), british = voice("en-gb-x-b", Locale.UK, false);
        // What the device offers: besides the two, a voice that needs the network and a French one.
        ShadowTextToSpeech.addVoice(american);
        ShadowTextToSpeech.addVoice(voice("en-us-x-net", Locale.US, true));
        ShadowTextToSpeech.addVoice(voice("fr-fr-x-c", Locale.FRANCE, false));
        ShadowTextToSpeech.addVoice(british);
        MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the two offline English voices remain, and the British one comes first although it
        // was added last.
        assertEquals(List.of(british, american), app.speaker.voicesState.getValue());

        // A voice picked in the list is saved and heard once.
        MutableState<Boolean> busy = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        // The loop below waits up to about 3 s for the busy flag to clear, idling the main looper
        // each round.
        new VoiceSelectAction(british, CoroutineScopeKt.MainScope(), busy, VoiceModelManager.getInstance(app), app, 0).invoke();
        ShadowTextToSpeech engine = shadowOf(app.speaker.tts);
        for (int i = 0; i < 300 && busy.getValue(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The sample spoken after the selection is the word plan.
        assertEquals("plan", engine.getLastSpokenText());
        assertEquals(british, engine.getCurrentVoice());
        // The chosen voice's name is saved under the voice key.
        assertEquals(british.getName(), app.settings.reader.getString("voice", ""));

        // SettingsAction built with 6 must start the activity whose action is the TTS settings
        // one.
        new SettingsAction(app, 6).invoke();
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
    }
}
