package dev.lexi.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static dev.lexi.keyboard.ComposeNodes.click;
import static dev.lexi.keyboard.ComposeNodes.texts;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;

import app.lexicon.SettingsStore;
import app.lexicon.SettingsStoreKt;
import dev.lexi.keyboard.ime.LexiImeService;
import engine.RimeBootstrap;

import host.HostRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** The first start of the companion app: the setup intro, its steps (step 3 with its try-typing field, which the keyboard types into), and 稍后设置 ending it for good. */
@Config(qualifiers = "w411dp-h1200dp")
@RunWith(HostRunner.class)
public class SetupIntroTest {
    private MainActivity app;

    private RootForTest screen() {
        return (RootForTest) ((ViewGroup) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    private SemanticsNode root() {
        return screen().getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Frames at the display's pace (the start-up gate's indicator animates without end) until text shows. Compose
     * measures a sized view on draw, which Robolectric never does, so each frame measures it as Compose's tests do
     * (a LazyColumn composes its items only when measured).
     */
    private List<String> waitFor(String text) throws Exception {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen().measureAndLayoutForTest();
            List<String> shown = texts(root(), new ArrayList<>());
            if (shown.contains(text)) return shown;
        }
        throw new AssertionError(text + " not on screen: " + texts(root(), new ArrayList<>()));
    }

    /** The try-typing field in the app's window. */
    private static EditText field(View view) {
        if (view instanceof EditText && "\u771f\u5b9e\u8bd5\u6253\u8f93\u5165\u6846".equals(view.getContentDescription())) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Runs the engine thread and the main thread's frames (the choreographer is paused) until no key or engine start is left. */
    private static void settle(LexiImeService ime) throws Exception {
        for (int i = 0; i < 200; i++) {
            RimeBootstrap.executor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (ime.pendingKeys == 0 && (ime.engineJob == null || !((Job) (Object) ime.engineJob).isActive())) return;
            Thread.sleep(10);
        }
    }

    @Test
    public void theIntroWalksItsSteps() throws Exception {
        // A first start, in a new process: the settings store and its DataStore are this start's own (the Application
        // made them as it started), not those another test left, which belong to its Application.
        if (SettingsStore.instance != null && SettingsStore.instance.getAppContext() != RuntimeEnvironment.getApplication()) {
            SettingsStore.instance = null;
            SettingsStoreKt.settingsStore.d = null;
        }
        ShadowChoreographer.setPaused(true);
        app = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("\u542f\u7528\u952e\u76d8");
        assertTrue(click(root(), "\u7ee7\u7eed"));
        List<String> step1 = waitFor("\u7b2c 1 \u6b65\uff0c\u5171 3 \u6b65");
        assertTrue(step1.toString(), step1.contains("\u542f\u7528\u62fe\u8bcd") && step1.contains("\u9009\u62e9\u62fe\u8bcd"));
        assertTrue(click(root(), "\u7ee7\u7eed"));
        List<String> step2 = waitFor("\u9009\u62e9\u952e\u76d8\u5916\u89c2");
        assertTrue(step2.toString(), step2.contains("\u4f7f\u7528\u4e2d"));
        // A theme chosen here restyles the keyboard that is showing.
        LexiImeService ime = Robolectric.buildService(LexiImeService.class).create().get();
        ime.setInputView(ime.onCreateInputView());
        assertTrue(click(root(), "\u591c\u822a"));
        for (int i = 0; i < 100 && !ime.keyboardView.palette.id.equals("night"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("night", ime.keyboardView.palette.id);
        // Step 3: the try-typing field.
        assertTrue(click(root(), "\u7ee7\u7eed"));
        EditText field = null;
        for (int i = 0; i < 100 && field == null; i++) {
            waitFor("\u7a0d\u540e\u8bbe\u7f6e");
            field = field(app.getWindow().getDecorView());
        }
        assertTrue(field != null && field.requestFocus());
        // The keyboard types into it: the system starts its input on the focused view's connection, as on a device.
        EditorInfo info = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(app.getWindow().getDecorView().findFocus().onCreateInputConnection(info), info);
        ime.onStartInputView(info, false);
        settle(ime);
        for (String key : new String[] {"n", "i", "h", "a", "o", "\u7a7a\u683c"}) {
            LexiImeService.queueKey(ime, key);
            settle(ime);
        }
        assertEquals("\u4f60\u597d", field.getText().toString());
        assertTrue(click(root(), "\u7a0d\u540e\u8bbe\u7f6e"));
        waitFor("\u62fe\u8bcd");
        // Saved in the background: the intro stays ended on the next start.
        for (int i = 0; i < 100 && app.settings.store.getValues().getValue().get("intro") == null; i++) Thread.sleep(20);
        assertEquals(Boolean.TRUE, app.settings.store.getValues().getValue().get("intro"));
    }
}
