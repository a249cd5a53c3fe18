package dev.lexi.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static dev.lexi.keyboard.ComposeNodes.click;
import static dev.lexi.keyboard.ComposeNodes.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.diagnostics.DiagnosticsManager;
import app.lexicon.Sense;
import app.lexicon.SettingsStore;
import app.lexicon.SettingsStoreKt;
import app.lexicon.UserRepository;


import host.HostRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The companion app's pages and sheets as a user meets them: MainActivity opened at a page (as the keyboard opens it),
 * taps on its nodes and on those of the sheets and dialogs over it, the texts read back. A tall screen, so that the
 * settings list composes all its rows.
 */
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(HostRunner.class)
public class AppSheetsTest {
    private MainActivity app;
    private final List<ActivityController<MainActivity>> starts = new ArrayList<>();

    /** The Compose roots on screen: the activity's, then those of the dialogs and sheets shown over it. */
    private List<RootForTest> roots() {
        List<RootForTest> roots = new ArrayList<>();
        ComposeNodes.roots(app.getWindow().getDecorView(), roots);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (dialog.isShowing() && owner == app) ComposeNodes.roots(dialog.getWindow().getDecorView(), roots);
        }
        return roots;
    }

    private List<String> shown() {
        List<String> into = new ArrayList<>();
        for (RootForTest root : roots()) texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), into);
        return into;
    }

    /**
     * Frames at the display's pace, each measured as Compose's tests do (Robolectric never draws, and a lazy list
     * composes its items only when measured).
     */
    private List<String> frames(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (RootForTest root : roots()) root.measureAndLayoutForTest();
        }
        return shown();
    }

    private List<String> waitFor(String text) throws Exception {
        for (int i = 0; i < 150; i++) {
            List<String> shown = frames(1);
            if (shown.contains(text)) return shown;
        }
        throw new AssertionError(text + " not on screen: " + shown() );
    }

    /** A tap on the innermost clickable node that holds text, in the topmost window that has one. */
    private void tap(String text) throws Exception {
        List<RootForTest> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (click(roots.get(i).getSemanticsOwner().getUnmergedRootSemanticsNode(), text)) {
                frames(2);
                return;
            }
        }
        throw new AssertionError("nothing to tap with " + text + ": " + shown());
    }

    /** The switches of the topmost window that has any, in the order of the semantics tree. */
    private List<SemanticsNode> switches() {
        List<RootForTest> roots = roots();
        List<SemanticsNode> found = new ArrayList<>();
        for (int i = roots.size() - 1; i >= 0 && found.isEmpty(); i--) switches(roots.get(i).getSemanticsOwner().getUnmergedRootSemanticsNode(), found);
        return found;
    }

    private static List<SemanticsNode> switches(SemanticsNode node, List<SemanticsNode> into) {
        if (node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getToggleableState(), () -> null) != null) into.add(node);
        for (SemanticsNode child : node.getChildren()) switches(child, into);
        return into;
    }

    private static void toggle(SemanticsNode node) {
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }

    /** A start of the app at a page, as the keyboard opens it (the extra hides the setup intro). */
    private void open(String page) throws Exception {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page", page));
        starts.add(start);
        app = start.setup().get();
    }

    /** Each test is a new process: no diagnostics of an earlier application. */
    @Before
    public void newProcess() throws Exception {
        Field diagnostics = DiagnosticsManager.class.getDeclaredField("instance");
        diagnostics.setAccessible(true);
        diagnostics.set(null, null);
    }

    /**
     * The process ends: its windows close and the frames they asked for are drawn (a frame left pending would stall the
     * next test's Compose, whose frame clock outlives the test), and the next one opens a settings store of its own.
     */
    @After
    public void endProcess() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) dialog.dismiss();
        for (ActivityController<MainActivity> start : starts) start.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        SettingsStore.instance = null;
        SettingsStoreKt.settingsStore.d = null;
    }

    @Test
    public void aCrashShowsAsTheNoticeOnTheNextStartUntilAcknowledged() throws Exception {
        open("\u952e\u76d8");
        frames(5);
        // A worker of the app crashes: the app's handler writes the report and hands the crash on to the runtime's.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("engine stopped");
        });
        worker.start();
        worker.join();

        open("\u952e\u76d8");
        List<String> notice = waitFor("\u68c0\u6d4b\u5230\u4e0a\u6b21\u5f02\u5e38\u9000\u51fa");
        assertTrue(notice.toString(), notice.contains("\u524d\u5f80\u53cd\u9988"));
        tap("\u7a0d\u540e");
        SharedPreferences diagnostics = app.getSharedPreferences("diagnostics", Context.MODE_PRIVATE);
        for (int i = 0; i < 100 && diagnostics.getString("notice", null) == null; i++) frames(1);
        assertTrue(diagnostics.getString("notice", "").endsWith("java.lang.IllegalStateException: engine stopped"));

        open("\u952e\u76d8");
        assertFalse(frames(40).contains("\u68c0\u6d4b\u5230\u4e0a\u6b21\u5f02\u5e38\u9000\u51fa"));
    }

    @Test
    public void theFeedbackSheetExportsTheDiagnosticsLog() throws Exception {
        open("\u8bbe\u7f6e");
        waitFor("\u53cd\u9988\u5efa\u8bae");
        tap("\u53cd\u9988\u5efa\u8bae");
        waitFor("\u5bfc\u51fa\u672c\u5730\u8bca\u65ad\u65e5\u5fd7");
        tap("\u5bfc\u51fa\u672c\u5730\u8bca\u65ad\u65e5\u5fd7");
        // The save dialog the button starts, and the document the user names there.
        ShadowActivity.IntentForResult picker = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        assertEquals("diagnostics.txt", picker.intent.getStringExtra(Intent.EXTRA_TITLE));
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Adiagnostics.txt");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(document, written);
        shadowOf(app).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        for (int i = 0; i < 100 && written.size() == 0; i++) frames(1);
        assertTrue(new JSONObject(written.toString("UTF-8")).has("events"));
    }

    @Test
    public void theLocalModelPageOpensItsMarketAndTheSystemVoicePicker() throws Exception {
        open("\u8bbe\u7f6e");
        waitFor("\u6a21\u578b\u7ba1\u7406");
        tap("\u6a21\u578b\u7ba1\u7406");
        List<String> local = waitFor("\u8d44\u6e90\u7ba1\u7406");
        // The market tab, and the bottom bar's button to it beside the local import.
        assertEquals(local.toString(), 2, local.stream().filter("\u4e0b\u8f7d\u5e02\u573a"::equals).count());
        assertTrue(local.contains("\u672c\u5730\u5bfc\u5165"));
        tap("\u4e0b\u8f7d\u5e02\u573a");
        assertFalse(frames(10).contains("\u672c\u5730\u5bfc\u5165"));

        open("\u8bbe\u7f6e");
        waitFor("\u82f1\u8bed\u53d1\u97f3");
        tap("\u82f1\u8bed\u53d1\u97f3");
        waitFor("\u7cfb\u7edf\u53d1\u97f3");
        tap("\u7cfb\u7edf\u53d1\u97f3");
        assertTrue(waitFor("\u7cfb\u7edf\u97f3\u8272").contains("\u6253\u5f00\u7cfb\u7edf\u53d1\u97f3\u8bbe\u7f6e"));
    }

    @Test
    public void theSkinCenterListsTheSkins() throws Exception {
        open("\u8bbe\u7f6e");
        waitFor("\u76ae\u80a4\u5e02\u573a");
        tap("\u76ae\u80a4\u5e02\u573a");
        List<String> skins = waitFor("\u591c\u822a");
        assertTrue(skins.toString(), skins.containsAll(List.of("\u5168\u90e8", "\u5df2\u5b89\u88c5", "\u6674\u74f7", "\u542f\u7528")));
        // The first skin not in use is chosen, and shows as the one in use.
        String chosen = skins.get(skins.indexOf("\u542f\u7528") - 1);
        tap("\u542f\u7528");
        for (int i = 0; i < 50 && !"\u4f7f\u7528\u4e2d".equals(skins.get(skins.indexOf(chosen) + 1)); i++) skins = frames(1);
        assertEquals(chosen, "\u4f7f\u7528\u4e2d", skins.get(skins.indexOf(chosen) + 1));
    }

    @Test
    public void theLearningGoalSheetImportsAWordListAndRemovesIt() throws Exception {
        open("\u8bbe\u7f6e");
        waitFor("\u5b66\u4e60\u76ee\u6807");
        tap("\u5b66\u4e60\u76ee\u6807");
        waitFor("\u5bfc\u5165\u8bcd\u4e66");
        tap("\u5bfc\u5165\u8bcd\u4e66");
        // The document picker the button starts, and the file the user picks there.
        ShadowActivity.IntentForResult picker = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Uri words = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Awords.txt");
        shadowOf(app.getContentResolver()).registerInputStream(words, new ByteArrayInputStream("apple\n  ice cream \n\nbanana\n".getBytes(StandardCharsets.UTF_8)));
        shadowOf(app).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(words));
        List<String> imported = waitFor("\u79fb\u9664\u5bfc\u5165\u8bcd\u4e66\uff08\u4fdd\u7559\u6536\u85cf\uff09");
        assertTrue(imported.toString(), imported.contains("\u66ff\u6362\u8bcd\u4e66 \u00b7 \u6211\u7684\u8bcd\u4e66"));
        assertEquals("\u5df2\u5bfc\u5165 3 \u4e2a\u8bcd\uff1b\u672a\u6536\u5f55\u8bcd\u4e0d\u4f1a\u81ea\u52a8\u751f\u6210\u7ffb\u8bd1", ShadowToast.getTextOfLatestToast());
        assertEquals("apple\nice cream\nbanana", app.settings.store.getValues().getValue().get("customBookWords"));

        tap("\u79fb\u9664\u5bfc\u5165\u8bcd\u4e66\uff08\u4fdd\u7559\u6536\u85cf\uff09");
        List<String> removed = waitFor("\u5bfc\u5165\u8bcd\u4e66");
        assertFalse(removed.toString(), removed.contains("\u79fb\u9664\u5bfc\u5165\u8bcd\u4e66\uff08\u4fdd\u7559\u6536\u85cf\uff09"));
        assertEquals("", app.settings.store.getValues().getValue().get("customBookWords"));
    }

    @Test
    public void theInputHabitsSheetSavesEachSwitchForTheKeyboard() throws Exception {
        open("\u8bbe\u7f6e");
        waitFor("\u8f93\u5165\u4e60\u60ef");
        tap("\u8f93\u5165\u4e60\u60ef");
        waitFor("\u7a7a\u683c\u6ed1\u52a8\u79fb\u5149\u6807");
        // 双指模式, 记住拼音选词习惯, 上屏联想, 学习我的搭配习惯, 空格滑动移光标
        List<SemanticsNode> switches = switches();
        assertEquals(5, switches.size());
        toggle(switches.get(1));
        toggle(switches.get(2));
        toggle(switches.get(4));
        Map<String, ?> saved = app.settings.store.getValues().getValue();
        for (int i = 0; i < 100 && !(saved.containsKey("pinyinLearning") && saved.containsKey("predictions") && saved.containsKey("cursorSwipe")); i++) {
            frames(1);
            saved = app.settings.store.getValues().getValue();
        }
        // Saved in the store that the keyboard's settings read (SettingsSnapshotMapper, EngineInitJob).
        for (String key : new String[] {"pinyinLearning", "predictions", "cursorSwipe"}) assertEquals(key, Boolean.FALSE, saved.get(key));
    }

    @Test
    public void aWordbookRowOpensItsWord() throws Exception {
        open("\u8bcd\u672c");
        frames(5);
        Sense apple = new Sense("cc:1|apple", "\u82f9\u679c", "apple", "apple", "", Set.of("cet4"), 3, "", "", "", "", "", 0, "cc:1|apple", "v1", "simple", false, "", "");
        UserRepository repository = UserRepository.Companion.getInstance(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.setActiveOwner(apple.id, apple, (Continuation) c));
        waitFor("apple");
        tap("apple");
        // The word's sheet: the word, its list, and the wordbook button of a saved word.
        List<String> sheet = waitFor("\u5df2\u52a0\u5165 \u00b7 \u53d6\u6d88");
        assertTrue(sheet.toString(), sheet.containsAll(List.of("\u56db\u7ea7", "\u542c\u53d1\u97f3")));
    }
}
