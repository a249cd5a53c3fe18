/*
 * Drives the keyboard's input method service under Robolectric the way the system binds it to a
 * real EditText. bind() focuses an editor in an activity, builds the service with its input view
 * and opens a session through the service's InputMethod interface. Keys are typed either by
 * queueing labels or by synthesizing touches on the laid-out keyboard, which find() searches by
 * description, key label or text. After each input, settle() pumps the engine executor and the
 * main looper until no keys are pending and no engine start is running. Tests then check the
 * editor text, the composition, views and saved settings, and shutDown() stops the native engine
 * after each test.
 */
package dev.lexi.keyboard.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.PopupMenu;

import app.audio.SoundEffectPlayer;
import app.cloud.ReleaseEventReporter;
import app.cloud.WordbookRepository;
import app.keyboard.ui.CandidateView;
import app.keyboard.ui.KeyLabelView;
import app.lexicon.Sense;
import app.lexicon.UserRepository;
import app.model.install.InstalledModel;
import app.model.install.ModelInstaller;
import app.model.install.ModelSetupTask;
import app.model.install.VoiceModelManager;
import app.skin.SkinManager;
import dev.lexi.keyboard.engine.NativeRime;
import engine.RimeBootstrap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import host.DeviceSoundPool;
import host.DeviceTextToSpeech;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.annotation.Config;
import host.HostRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The keyboard bound to an editor as the system binds it: keys typed on its view land in the editor. */
@Config(shadows = {DeviceSoundPool.class, DeviceTextToSpeech.class})
@RunWith(HostRunner.class)
public class LexiImeServiceTest {
    // The field each session types into; bind() makes a new one for every test.
    private EditText editor;
    private LexiImeService ime;

    @Before
    public void bind() throws Exception {
        // The editor's window has the focus, as the window an input method types into has (key events need it).
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        editor = new EditText(activity);
        activity.setContentView(editor);
        // The editor must hold focus before start(), because onCreateInputConnection is asked of
        // this view.
        editor.requestFocus();
        // A new process: the key click's player (a process-wide singleton) is made and loaded anew.
        SoundEffectPlayer.instance = null;
        ime = Robolectric.buildService(LexiImeService.class).create().get();
        // The service's own input view is installed before any session starts, so onStartInputView
        // has a keyboard to show.
        ime.setInputView(ime.onCreateInputView());
        // The first session uses the editor's unchanged input type; tests that need another type
        // call start() again.
        start(editor.getInputType());
    }

    /** A new input session in the editor, as it asks for inputType. */
    private void start(int inputType) throws Exception {
        // The type is set before onCreateInputConnection, which copies the editor's attributes
        // into info.
        editor.setInputType(inputType);
        EditorInfo info = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(editor.onCreateInputConnection(info), info);
        ime.onStartInputView(info, false);
        // Waits out the engine start this session may trigger, so a test's first key is not queued
        // behind it.
        settle();
    }

    @After
    public void shutDown() throws Exception {
        // Shutdown runs on the engine's executor, and get() blocks until it has finished, so the
        // next test's bind() finds deployed false.
        RimeBootstrap.executor.submit(() -> {
            NativeRime.INSTANCE.shutdown();
            RimeBootstrap.deployed = false;
        }).get();
    }

    /** Runs the engine thread and the main thread until no key, step or engine start is left. */
    private void settle() throws Exception {
        // At most 200 rounds of roughly 10 ms. If the work never settles, the loop simply returns
        // and leaves the failure to the test's assertions.
        for (int i = 0; i < 200; i++) {
            // Waiting on an empty task gives work already queued on the engine executor its turn
            // before the checks below.
            RimeBootstrap.executor.submit(() -> { }).get();
            // Runs main-thread work posted by the engine, such as composition updates and commits.
            ShadowLooper.idleMainLooper();
            // engineJob is cast through Object to Job so isActive can be read; a null or finished
            // job means no engine start is running.
            boolean starting = ime.engineJob != null && ((kotlinx.coroutines.Job) (Object) ime.engineJob).isActive();
            if (!starting && ime.pendingKeys == 0) return;
            Thread.sleep(10);
        }
    }

    /** Settles until found() gives a value (work on Dispatchers.IO ends meanwhile). */
    private <T> T await(Supplier<T> found) throws Exception {
        // Up to 300 rounds, each settling first, because results from Dispatchers.IO arrive off
        // both pumped threads.
        for (int i = 0; i < 300; i++) {
            settle();
            T value = found.get();
            // A Boolean supplier counts as found only once it returns true, so await(() -> cond)
            // loops while cond is false; any other non-null value is returned as is.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(10);
        }
        throw new AssertionError("not shown on the keyboard");
    }

    /** The keyboard as it stands now (a setting may have built it anew), laid out on a 1080 px wide screen. */
    private CandidateView keyboard() {
        CandidateView view = ime.keyboardView;
        // The width is exactly 1080 px and the height unspecified, so the view picks its own
        // height. Layout gives children real positions, which drag() needs for its coordinates.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /** The shown view on the keyboard with this text, key label or description. */
    private View find(String text) {
        return find(keyboard(), text);
    }

    private static View find(View root, String text) {
        // Hidden and gone views end the search for their whole subtree, so labels on closed panels
        // never match.
        if (root.getVisibility() != View.VISIBLE) return null;
        // Matching is depth first, parent before children, and the first hit wins. The content
        // description goes through String.valueOf, so a null description becomes "null" and never
        // equals a real label.
        if (text.equals(String.valueOf(root.getContentDescription())) || root instanceof KeyLabelView && text.equals(((KeyLabelView) root).primaryText)
                || root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps what shows text: a letter key by touch, anything else as a click on it or on the row that holds it. */
    private void tap(String text) throws Exception {
        View view = find(text);
        if (view == null) throw new AssertionError("no " + text + " on the keyboard");
        // Key labels are tapped as a touch with no movement, so they go through the keyboard's
        // touch handling like a finger would.
        if (view instanceof KeyLabelView) {
            drag(view, 0, 0);
        } else {
            while (!view.hasOnClickListeners()) view = (View) view.getParent();
            view.performClick();
        }
        settle();
    }

    /** A finger put down on the middle of view, moved by dx and dy px in four steps and lifted, sent to the keyboard. */
    private void drag(View view, float dx, float dy) throws Exception {
        CandidateView keyboard = keyboard();
        // Starts at the centre of view in its own coordinates.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // Adds the left and top of view and of each ancestor below the keyboard, minus scroll. For
        // example, a key 100×80 px at left 200 in a row at top 150 gives x 250 and y 190.
        for (View v = view; v != keyboard; v = (View) v.getParent()) {
            x += v.getLeft() - v.getScrollX();
            y += v.getTop() - v.getScrollY();
        }
        long now = SystemClock.uptimeMillis();
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Steps 1 to 3 are moves and step 4 lifts at the full offset, 20 ms apart. With dx -200
        // the x offsets are -50, -100, -150 and -200.
        for (int i = 1; i <= 4; i++) {
            keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, i < 4 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x + dx * i / 4, y + dy * i / 4, 0));
        }
        settle();
    }

    private void type(String... labels) throws Exception {
        // All labels are queued before a single settle, so they reach the service as one burst.
        for (String label : labels) LexiImeService.queueKey(ime, label);
        settle();
    }

    @Test
    public void typedPinyinShowsTheWordAndTappingItCommitsIt() throws Exception {
        type("n", "i", "h", "a", "o");
        // Before a candidate is chosen, the pinyin appears in the editor as composing text, split
        // into syllables.
        assertEquals("ni hao", editor.getText().toString());
        int index = ime.composition.candidates.indexOf("你好");
        assertTrue(index >= 0);
        // Invokes the strip's sink with the candidate's index, as tapping the candidate would.
        ime.keyboardView.candidateSink.invoke(index);
        settle();
        assertEquals("你好", editor.getText().toString());
    }

    @Test
    public void englishModeCommitsKeysDirectlyAndBackspaceDeletes() throws Exception {
        // EN switches to English. The first 大写 capitalises h, the second turns it off again so i
        // stays lower case. Space commits a space, and 退格 deletes x, which leaves "Hi ".
        type("EN", "大写", "h", "大写", "i", "空格", "x", "退格");
        assertEquals("Hi ", editor.getText().toString());
    }

    @Test
    public void aSkinThatFinishedLoadingRebuildsTheKeyboard() throws Exception {
        Object before = ime.keyboardView;
        // The revision a skin load bumps once the skin's images are read (SkinLoadTask).
        MutableStateFlow<Long> revision = SkinManager.Companion.forContext(ime).totalBytes;
        // Any change of value is enough; adding one always produces a new value for the flow to
        // emit.
        revision.setValue(revision.getValue() + 1);
        settle();
        // A different view instance shows that the keyboard was built anew.
        assertNotSame(before, ime.keyboardView);
    }

    @Test
    public void anAccountChangeEndsTheComposition() throws Exception {
        type("n", "i");
        // While "ni" is composing, the composing span starts at offset 0.
        assertEquals(0, BaseInputConnection.getComposingSpanStart(editor.getText()));
        MutableStateFlow<String> owner = UserRepository.Companion.getInstance(ime).getState();
        // Two distinct values are set, each settled, because a StateFlow does not emit a value
        // equal to its current one.
        owner.setValue("account-1");
        settle();
        owner.setValue("");
        settle();
        // The owner change clears the preedit and drops the composing span, but the typed letters
        // stay in the editor as plain text.
        assertEquals("", ime.composition.preedit);
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(editor.getText()));
        assertEquals("ni", editor.getText().toString());
    }

    @Test
    public void aNewEngineEpochClosesTheWordPanel() throws Exception {
        // Opens the word detail for sense s1; the new epoch below must clear it.
        ime.keyboardView.showWordList(List.of(new Sense("s1", "计划", "plan", "计划", "", Set.of(), 0, "", "", "", "", "", 0, "", "", "simple", false, "", "")),
                "plan", Set.of(), 0);
        // A new epoch, published as the engine's redeploy does (readyFlow and epoch stay one value for later tests).
        RimeBootstrap.readyFlow.setValue(++RimeBootstrap.epoch);
        settle();
        assertNull(ime.keyboardView.detailWord);
    }

    @Test
    public void aLexiconSyncReadsTheOpenListPanelAgain() throws Exception {
        type("剪贴板");
        // The panel's first child is held so a re-read can be seen as a new child view.
        View shown = ime.keyboardView.fullPanel.getChildAt(0);
        MutableStateFlow<Long> cursor = ReleaseEventReporter.INSTANCE.getPrefsStore(ime).cursorFlow;
        // A cursor bump, not any particular value, is the signal under test.
        cursor.setValue(cursor.getValue() + 1);
        settle();
        assertNotSame(shown, ime.keyboardView.fullPanel.getChildAt(0));
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<Object, Continuation<Object>, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    @Test
    public void aSwipeOnTheCandidateStripPagesTheCandidates() throws Exception {
        // Tapped by touch, so the candidate strip is laid out and can be dragged.
        for (String key : new String[]{"s", "h", "i"}) tap(key);
        assertEquals(0, ime.composition.page);
        // The parent of the first candidate's view is dragged 200 px left, which turns one page.
        drag((View) find((String) ime.composition.candidates.get(0)).getParent(), -200, 0);
        assertEquals(1, ime.composition.page);
    }

    @Test
    public void anEmailDomainChipCompletesTheAddressBeingTyped() throws Exception {
        // A new session with the email variation, which shows the domain chips.
        start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // 123 switches to digits and ABC back to letters. The @gmail.com chip completes the partly
        // typed domain @g, giving the expected address.
        for (String key : new String[]{"l", "i", "123", "1", "2", "3", "@", "ABC", "g", "@gmail.com"}) tap(key);
        assertEquals("li123@gmail.com", editor.getText().toString());
    }

    @Test
    public void theEnglishHintLookupRunsAsTheCandidatesChange() throws Exception {
        tap("n");
        tap("i");
        // Baseline taken after two letters; each further letter that changes the candidates must
        // raise it.
        int lookups = ime.refreshSeq;
        for (String key : new String[]{"h", "a", "o"}) tap(key);
        assertTrue(ime.refreshSeq > lookups);
        // The lookup is keyed on the candidate list as it stands.
        assertEquals(ime.composition.candidates.toString(), ime.lastQuery);
        // The learning lexicon does not open (its hidden strings stay hidden), so no hint comes back.
        Thread.sleep(100);
        // The pause and settle let any hint still in flight arrive before the empty-scores check.
        settle();
        assertTrue(ime.candidateScores.isEmpty());
    }

    @Test
    public void aWordOpenedFromTheWordbookShowsInTheWordPanelWhoseSaveControlUnsavesAndSavesIt() throws Exception {
        Sense plan = new Sense("s1", "计划", "plan", "计划", "", Set.of(), 0, "", "", "a plan", "", "", 0, "", "", "simple", false, "", "");
        // Cleared so the repository is made anew for this test's Application.
        UserRepository.instance = null;
        UserRepository repo = UserRepository.Companion.getInstance(ime);
        // The save must report true, or the wordbook entry the panel lists is not there.
        assertEquals(Boolean.TRUE, run((s, c) -> repo.setActiveOwner(plan.id, plan, c)));
        tap("词本");
        await(() -> find("plan  计划"));
        tap("plan  计划");
        // Opening an entry hides the list panel and shows that word's detail.
        assertEquals(View.GONE, ime.keyboardView.fullPanel.getVisibility());
        assertEquals("s1", ime.keyboardView.detailWord);
        tap("从词本移除");
        await(() -> find("加入词本"));
        // Removal is checked both on screen and in the repository's entries; saving again below
        // restores exactly one entry.
        await(() -> repo.getEntries().getValue().isEmpty());
        tap("加入词本");
        await(() -> find("从词本移除"));
        await(() -> repo.getEntries().getValue().size() == 1);
        // Tapping the word in the detail commits it to the editor.
        tap("plan");
        assertEquals("plan", editor.getText().toString());
    }

    @Test
    public void aTranslationFillsTheEditorAndTheTitleMenuSwitchesAndSavesTheEngine() throws Exception {
        // The offline engine runs where arm64-v8a is the first ABI, over a model installed as the app installs one.
        ShadowBuild.setSupportedAbis(new String[]{"arm64-v8a"});
        // Rebuilt so the manager reads this test's ABI and file-system setup.
        VoiceModelManager.instance = null;
        VoiceModelManager models = VoiceModelManager.getInstance(ime);
        // Gives the model directory file-system stats, so space queries on it get an answer under
        // Robolectric.
        ShadowStatFs.registerStats(models.modelDir, 1000, 1000, 1000);
        ByteArrayOutputStream pkg = new ByteArrayOutputStream();
        // Builds the package in memory: a manifest entry first, then three model files read from
        // test resources.
        try (ZipOutputStream zip = new ZipOutputStream(pkg)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write("{\"format\":1,\"id\":\"firefox-zh-en\",\"version\":1,\"runtime\":\"translate-kit-v1\"}".getBytes(StandardCharsets.UTF_8));
            for (String part : new String[]{"lex.50.50.zhen.s2t.bin", "model.zhen.intgemm.alphas.bin", "vocab.zhen.spm"}) {
                zip.putNextEntry(new ZipEntry(part));
                try (InputStream in = getClass().getResourceAsStream("/models/firefox-zh-en/" + part)) {
                    zip.write(in.readAllBytes());
                }
            }
        }
        // Each request for the package stream opens a new stream over the same bytes.
        ModelInstaller installer = new ModelInstaller(models, () -> new ByteArrayInputStream(pkg.toByteArray()), () -> Unit.INSTANCE, null, null);
        // Installation and setup run in order and each blocks until done, so the model is ready
        // before the panel opens.
        run((s, c) -> installer.install(c));
        run((s, c) -> new ModelSetupTask(models, "firefox-zh-en", true).invoke((CoroutineScope) s, c));

        editor.setText("你好世界");
        // The selection is the text the translation panel takes.
        editor.selectAll();
        tap("翻译");
        await(() -> find("开始翻译"));
        tap("开始翻译");
        await(() -> find("填入输入框"));
        tap("填入输入框");
        assertEquals("hello world", editor.getText().toString());

        tap("翻译");
        // The engine title shows the first word of the installed model's display name with the
        // local suffix.
        String local = ((InstalledModel) ((List<?>) models.installed.getValue()).get(0)).displayName.split(" ")[0] + " · 本地";
        await(() -> find(local));
        tap(local);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The last menu item is the cloud engine; selecting it should relabel the title and save
        // "cloud".
        MenuItem cloud = menu.getMenu().getItem(menu.getMenu().size() - 1);
        assertEquals("云端（free）", cloud.getTitle().toString());
        menu.getMenu().performIdentifierAction(cloud.getItemId(), 0);
        await(() -> find("云端（free）"));
        assertEquals("cloud", await(() -> ime.settings.reader.getString("translationEngine", null)));
    }

    @Test
    public void theTwoThumbLayoutSplitsTheRowsOnlyInLandscape() throws Exception {
        tap("设置");
        tap("键盘布局");
        tap("双指模式");
        // Waits for the saved layout, since the keyboard rebuilds after the setting is stored.
        await(() -> "split".equals(ime.settings.getKeyboardLayout()));
        View t = find("t");
        ViewGroup row = (ViewGroup) t.getParent();
        // In portrait, the split layout still keeps t and y next to each other.
        assertEquals("y", ((KeyLabelView) row.getChildAt(row.indexOfChild(t) + 1)).primaryText);
        // Turned to landscape: the system hands the service the new configuration, and the session starts again.
        RuntimeEnvironment.setQualifiers("+land");
        // The service is handed the landscape configuration as the system would hand it.
        ime.onConfigurationChanged(ime.getResources().getConfiguration());
        settle();
        t = find("t");
        row = (ViewGroup) t.getParent();
        // In landscape, a non-key view sits between t and y: the gap between the two halves.
        assertFalse(row.getChildAt(row.indexOfChild(t) + 1) instanceof KeyLabelView);
        assertEquals("y", ((KeyLabelView) row.getChildAt(row.indexOfChild(t) + 2)).primaryText);
    }

    @Test
    public void aLanguagePairPickedInTheTranslationPanelIsSavedAndTranslatesThroughTheCloud() throws Exception {
        // A name unique to each run, so authentication never meets an account left by an earlier
        // run.
        String name = "pair" + System.nanoTime();
        run((s, c) -> WordbookRepository.Companion.getInstance(ime).authenticate(true, name, name + "@mail.test", "secret123", c));
        save("translationEngine", "cloud");
        editor.setText("你好世界");
        editor.selectAll();
        tap("翻译");
        await(() -> find("选择翻译方向"));
        tap("选择翻译方向");
        View popup = null;
        // The last window registered with the window manager is taken to be the popup just shown.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(ime.getSystemService(WindowManager.class))).getViews()) popup = window;
        find(popup, "英语").performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // An item's id is its language's place in the list: 2 is 日语.
        menu.getMenu().performIdentifierAction(2, 0);
        find(popup, "确定").performClick();
        assertEquals("ja", await(() -> ime.settings.reader.getString("translationTo", null)));
        assertEquals("zh", ime.settings.reader.getString("translationFrom", null));
        await(() -> find("中 → 日"));
        tap("开始翻译");
        await(() -> find("填入输入框"));
        tap("填入输入框");
        assertEquals("こんにちは世界", editor.getText().toString());
    }

    @Test
    public void aKeyboardAdjustDragChangesTheHeightAndPositionAndSavesThem() throws Exception {
        // Pixels per dp, used to turn dp drags into the px values drag() takes.
        float dp = ime.getResources().getDisplayMetrics().density;
        // The standard layout, whose keys may move sideways (the settings store outlives a test).
        tap("设置");
        tap("键盘布局");
        tap("普通模式");
        await(() -> "standard".equals(ime.settings.getKeyboardLayout()));
        int height = ime.keyboardView.keyHeightDp;
        // The expected position is the saved one minus 6. With nothing saved, "0" yields "-6".
        String position = String.valueOf(Integer.parseInt(ime.settings.reader.getString("keyboardPosition", "0")) - 6);
        tap("设置");
        tap("键盘调节");
        // The strip's handle dragged up 40 dp: each of the four key rows grows by 10 dp.
        drag(ime.keyboardView.toolbar, 0, -40 * dp);
        await(() -> ime.keyboardView.keyHeightDp == height + 10);
        tap("设置");
        tap("键盘调节");
        // Dragging key g 6 dp left shifts the keyboard's alignment by 6.
        drag(find("g"), -6 * dp, 0);
        await(() -> position.equals(ime.keyboardView.alignment));
        assertEquals(height + 10, ime.settings.getKeyboardHeight());
        assertEquals(position, ime.settings.reader.getString("keyboardPosition", null));
        // The adjust drags must not type anything.
        assertEquals("", editor.getText().toString());
    }

    private void save(String key, Object value) throws Exception {
        // Writes through the same store the settings screens use, then settles so the keyboard
        // reacts to the change.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> ime.settings.store.sync(Map.of(key, value), cont));
        settle();
    }

    /** A finger down and up on the key, as the system sends them. */
    private void press(String label) throws Exception {
        // Searched from keyboardView without a new layout. The touch at (1, 1) is in the key's own
        // coordinates and goes to the key itself.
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
        // With key sound not turned on, a press plays nothing.
        assertTrue(DeviceSoundPool.played.isEmpty());
        save("keySound", true);
        press("w");
        assertEquals(1, DeviceSoundPool.played.size());
        // The click the service loaded: the raw resource the code names by number, a short WAV.
        assertEquals("RIFF", new String(DeviceSoundPool.played.get(0), 0, 4, StandardCharsets.US_ASCII));
        save("keySound", false);
        press("e");
        // Still one play after switching the sound off: the press of e added none.
        assertEquals(1, DeviceSoundPool.played.size());
    }

    // The 输入习惯 sheet's switches, saved in the settings store it writes, as the keyboard reads them.
    @Test
    public void withPredictionsOffACommittedWordBringsNoNextWords() throws Exception {
        save("predictions", false);
        type("n", "i", "h", "a", "o", "空格");
        // The pause and settle let any late prediction arrive before checking that none is shown.
        Thread.sleep(100);
        settle();
        assertEquals("你好", editor.getText().toString());
        assertNull(find("朋友"));
        // On, 你好 brings 朋友, the next word the bundled predictions give it.
        save("predictions", true);
        type("n", "i", "h", "a", "o", "空格");
        await(() -> find("朋友"));
    }

    @Test
    public void aChosenCandidateIsLearnedOnlyWithPinyinLearningOn() throws Exception {
        // Runs once with learning off and once with it on. Each pass chooses 时 for shi, retypes
        // shi, checks the top candidate, then deletes the three letters, so 时 is committed twice
        // in total.
        for (boolean learning : new boolean[] {false, true}) {
            save("pinyinLearning", learning);
            type("s", "h", "i");
            ime.keyboardView.candidateSink.invoke(ime.composition.candidates.indexOf("时"));
            settle();
            type("s", "h", "i");
            assertEquals(learning ? "时" : "是", ime.composition.candidates.get(0));
            type("退格", "退格", "退格");
        }
        assertEquals("时时", editor.getText().toString());
    }

    @Test
    public void aTypedPhraseGivesItsNextWordOnlyWithPersonalPredictionsOn() throws Exception {
        for (boolean learning : new boolean[] {false, true}) {
            save("personalPredictions", learning);
            type("w", "o", "m", "e", "n", "空格", "z", "h", "o", "n", "g", "w", "e", "n", "空格");
            // A new input session (another field) ends the phrase; then 我们 again, whose bundled next word is 学习.
            start(editor.getInputType());
            type("w", "o", "m", "e", "n", "空格");
            // await returns the candidate list once it is non-empty; the learned phrase's next
            // word is 中文.
            assertEquals(learning, await(() -> ime.candidates.isEmpty() ? null : ime.candidates).contains("中文"));
        }
    }

    @Test
    public void aSwipeOnTheSpaceBarMovesTheCursorOnlyWithCursorSwipeOn() throws Exception {
        float dp = ime.getResources().getDisplayMetrics().density;
        type("EN", "a", "b");
        drag(find("空格"), -40 * dp, 0);
        // Left of the end (the host lays text out without real glyph widths: one step may reach the start).
        assertTrue(editor.getSelectionStart() < 2);
        save("cursorSwipe", false);
        editor.setSelection(2);
        drag(find("空格"), -40 * dp, 0);
        // With the setting off, the same swipe leaves the cursor at 2.
        assertEquals(2, editor.getSelectionStart());
    }

    @Test
    public void theWordPanelsSpeakControlSpeaksTheWordWithTheSavedOrTheFirstEnglishVoice() throws Exception {
        Voice british = new Voice("en-gb-x-b", Locale.UK, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, Set.of());
        Voice american = new Voice("en-us-x-a", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, Set.of());
        // Both voices are English, so the choice shows whether the saved voice or the fallback is
        // used.
        ShadowTextToSpeech.addVoice(british);
        ShadowTextToSpeech.addVoice(american);
        ime.keyboardView.showWordList(List.of(new Sense("s1", "计划", "plan", "计划", "", Set.of(), 0, "", "", "", "", "", 0, "", "", "simple", false, "", "")),
                "计划", Set.of(), 0);
        // The speak control is found in the detail panel by its description.
        find(ime.keyboardView.detail, "\u6717\u8bfb").performClick();
        ShadowTextToSpeech engine = shadowOf(ime.speaker.tts);
        assertEquals("plan", engine.getLastSpokenText());
        // With no voice saved, the US voice is the one used.
        assertEquals(american, engine.getCurrentVoice());
        save("voice", british.getName());
        find(ime.keyboardView.detail, "\u6717\u8bfb").performClick();
        assertEquals(british, engine.getCurrentVoice());
    }

    @Test
    public void withNoEnglishVoiceTheSpeakEntrySaysSo() throws Exception {
        ime.keyboardView.showWordList(List.of(new Sense("s1", "计划", "plan", "计划", "", Set.of(), 0, "", "", "", "", "", 0, "", "", "simple", false, "", "")),
                "计划", Set.of(), 0);
        find(ime.keyboardView.detail, "\u6717\u8bfb").performClick();
        // No voices were added here, so speaking falls back to this toast.
        assertEquals("未找到可用离线英语声音，请在系统设置安装声音", ShadowToast.getTextOfLatestToast());
    }
}
