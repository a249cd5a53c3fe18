package app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import cloudstub.CloudServer;

import dev.lexi.keyboard.engine.NativeRime;
import dev.lexi.keyboard.ime.LexiImeService;

import engine.RimeBootstrap;

import host.HostRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The cloud phrases: a phrase added on the cloud stand-in (CloudServer) reaches the keyboard's engine. */
@RunWith(HostRunner.class)
public class PhraseSyncTest {
    private LexiImeService ime;

    @After
    public void shutDown() throws Exception {
        RimeBootstrap.executor.submit(() -> {
            NativeRime.INSTANCE.shutdown();
            RimeBootstrap.deployed = false;
        }).get();
        CloudApp.stop();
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

    /** The keyboard starts input in a new editor, as the system starts it when an editor takes the focus. */
    private EditText startInput() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        EditText editor = new EditText(activity);
        activity.setContentView(editor);
        editor.requestFocus();
        EditorInfo info = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(editor.onCreateInputConnection(info), info);
        ime.onStartInputView(info, false);
        settle();
        return editor;
    }

    @Test
    public void aPhraseAddedOnTheServerIsTypedAfterTheRedeploy() throws Exception {
        WordbookRepository repo = CloudApp.freshInstall();
        ime = Robolectric.buildService(LexiImeService.class).create().get();
        ime.setInputView(ime.onCreateInputView());
        startInput();
        String phrase = "云词本" + (System.nanoTime() % 10);
        CloudServer.shared().lexicon.put(phrase, "cloud wordbook", "云端词本", "yun ci ben", 1000);

        // What MainActivity launches when it resumes (SyncStarter): the cloud phrases come with it.
        CloudApp.run((s, c) -> new EventSyncContinuation(repo, null).invoke((kotlinx.coroutines.CoroutineScope) s, c));
        EditText editor = startInput();
        for (String key : "yunciben".split("")) LexiImeService.queueKey(ime, key);
        settle();
        int index = ime.composition.candidates.indexOf(phrase);
        assertTrue(ime.composition.candidates.toString(), index >= 0);
        ime.keyboardView.candidateSink.invoke(index);
        settle();
        assertEquals(phrase, editor.getText().toString());
    }
}
