package dev.lexi.keyboard.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import app.audio.SoundEffectPlayer;
import app.cloud.ReleaseEventReporter;
import app.keyboard.ui.KeyLabelView;
import app.lexicon.Sense;
import app.lexicon.UserRepository;
import app.skin.SkinManager;
import dev.lexi.keyboard.engine.NativeRime;
import engine.RimeBootstrap;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import host.DeviceSoundPool;
import host.DeviceTextToSpeech;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import host.HostRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The keyboard bound to an editor as the system binds it: keys typed on its view land in the editor. */
@Config(shadows = {DeviceSoundPool.class, DeviceTextToSpeech.class})
@RunWith(HostRunner.class)
public class LexiImeServiceTest {
    private EditText editor;
    private LexiImeService ime;

    @Before
    public void bind() throws Exception {
        // The editor's window has the focus, as the window an input method types into has (key events need it).
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        editor = new EditText(activity);
        activity.setContentView(editor);
        editor.requestFocus();
        EditorInfo info = new EditorInfo();
        // A new process: the key click's player (a process-wide singleton) is made and loaded anew.
        SoundEffectPlayer.instance = null;
        ime = Robolectric.buildService(LexiImeService.class).create().get();
        ime.setInputView(ime.onCreateInputView());
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(editor.onCreateInputConnection(info), info);
        ime.onStartInputView(info, false);
        settle();
    }

    @After
    public void shutDown() throws Exception {
        RimeBootstrap.executor.submit(() -> {
            NativeRime.INSTANCE.shutdown();
            RimeBootstrap.deployed = false;
        }).get();
    }

    /** Runs the engine thread and the main thread until no key, step or engine start is left. */
    private void settle() throws Exception {
        for (int i = 0; i < 200; i++) {
            RimeBootstrap.executor.submit(() -> { }).get();
            ShadowLooper.idleMainLooper();
            boolean starting = ime.engineJob != null && ((kotlinx.coroutines.Job) (Object) ime.engineJob).isActive();
            if (!starting && ime.pendingKeys == 0) return;
            Thread.sleep(10);
        }
    }

    private void type(String... labels) throws Exception {
        for (String label : labels) LexiImeService.queueKey(ime, label);
        settle();
    }

    @Test
    public void typedPinyinShowsTheWordAndTappingItCommitsIt() throws Exception {
        type("n", "i", "h", "a", "o");
        assertEquals("ni hao", editor.getText().toString());
        int index = ime.composition.candidates.indexOf("你好");
        assertTrue(index >= 0);
        ime.keyboardView.candidateSink.invoke(index);
        settle();
        assertEquals("你好", editor.getText().toString());
    }

    @Test
    public void englishModeCommitsKeysDirectlyAndBackspaceDeletes() throws Exception {
        type("EN", "大写", "h", "大写", "i", "空格", "x", "退格");
        assertEquals("Hi ", editor.getText().toString());
    }

    @Test
    public void aSkinThatFinishedLoadingRebuildsTheKeyboard() throws Exception {
        Object before = ime.keyboardView;
        // The revision a skin load bumps once the skin's images are read (SkinLoadTask).
        MutableStateFlow<Long> revision = SkinManager.Companion.forContext(ime).totalBytes;
        revision.setValue(revision.getValue() + 1);
        settle();
        assertNotSame(before, ime.keyboardView);
    }

    @Test
    public void anAccountChangeEndsTheComposition() throws Exception {
        type("n", "i");
        assertEquals(0, BaseInputConnection.getComposingSpanStart(editor.getText()));
        MutableStateFlow<String> owner = UserRepository.Companion.getInstance(ime).getState();
        owner.setValue("account-1");
        settle();
        owner.setValue("");
        settle();
        assertEquals("", ime.composition.preedit);
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(editor.getText()));
        assertEquals("ni", editor.getText().toString());
    }

    @Test
    public void aNewEngineEpochClosesTheWordPanel() throws Exception {
        ime.keyboardView.showWordList(List.of(new Sense("s1", "计划", "plan", "计划", "", Set.of(), 0, "", "", "", "", "", 0, "", "", "simple", false, "", "")),
                "plan", Set.of(), 0);
        RimeBootstrap.readyFlow.setValue(RimeBootstrap.epoch + 1);
        settle();
        assertNull(ime.keyboardView.detailWord);
    }

    @Test
    public void aLexiconSyncReadsTheOpenListPanelAgain() throws Exception {
        type("剪贴板");
        View shown = ime.keyboardView.fullPanel.getChildAt(0);
        MutableStateFlow<Long> cursor = ReleaseEventReporter.INSTANCE.getPrefsStore(ime).cursorFlow;
        cursor.setValue(cursor.getValue() + 1);
        settle();
        assertNotSame(shown, ime.keyboardView.fullPanel.getChildAt(0));
    }

    private static View find(View root, String label) {
        if (root instanceof KeyLabelView && label.equals(((KeyLabelView) root).primaryText)
                || root instanceof TextView && label.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    private void save(String key, Object value) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> ime.settings.store.sync(Map.of(key, value), cont));
        settle();
    }

    /** A finger down and up on the key, as the system sends them. */
    private void press(String label) throws Exception {
        View key = find(ime.keyboardView, label);
        long now = SystemClock.uptimeMillis();
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        key.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
    }

    @Test
    public void withKeySoundOnAKeyTapPlaysTheClickAndWithItOffNone() throws Exception {
        DeviceSoundPool.played.clear();
        press("q");
        assertTrue(DeviceSoundPool.played.isEmpty());
        save("keySound", true);
        press("w");
        assertEquals(1, DeviceSoundPool.played.size());
        // The click the service loaded: the raw resource the code names by number, a short WAV.
        assertEquals("RIFF", new String(DeviceSoundPool.played.get(0), 0, 4, StandardCharsets.US_ASCII));
        save("keySound", false);
        press("e");
        assertEquals(1, DeviceSoundPool.played.size());
    }

    @Test
    public void tappingTheWordOfTheWordPanelSpeaksItWithTheSavedOrTheFirstEnglishVoice() throws Exception {
        Voice british = new Voice("en-gb-x-b", Locale.UK, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, Set.of());
        Voice american = new Voice("en-us-x-a", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, Set.of());
        ShadowTextToSpeech.addVoice(british);
        ShadowTextToSpeech.addVoice(american);
        ime.keyboardView.showWordList(List.of(new Sense("s1", "计划", "plan", "计划", "", Set.of(), 0, "", "", "", "", "", 0, "", "", "simple", false, "", "")),
                "计划", Set.of(), 0);
        find(ime.keyboardView.detail, "plan").performClick();
        ShadowTextToSpeech engine = shadowOf(ime.speaker.tts);
        assertEquals("plan", engine.getLastSpokenText());
        assertEquals(american, engine.getCurrentVoice());
        save("voice", british.getName());
        find(ime.keyboardView.detail, "plan").performClick();
        assertEquals(british, engine.getCurrentVoice());
    }

    @Test
    public void withNoEnglishVoiceTheSpeakEntrySaysSo() throws Exception {
        ime.keyboardView.showWordList(List.of(new Sense("s1", "计划", "plan", "计划", "", Set.of(), 0, "", "", "", "", "", 0, "", "", "simple", false, "", "")),
                "计划", Set.of(), 0);
        find(ime.keyboardView.detail, "plan").performClick();
        assertEquals("未找到可用离线英语声音，请在系统设置安装声音", ShadowToast.getTextOfLatestToast());
    }
}
