package app.cloud;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.test.core.app.ApplicationProvider;

import app.lexicon.Sense;
import app.lexicon.SettingsStore;
import app.lexicon.UserRepository;
import app.update.ActionTask;
import app.update.PasswordTask;

import static org.junit.Assert.assertEquals;

import dev.lexi.keyboard.LexiApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.robolectric.shadows.ShadowLooper;

/** The app's process as the cloud tests start, restart and wipe it. */
final class CloudApp {
    static LexiApplication app() {
        return ApplicationProvider.getApplicationContext();
    }
    static final CoroutineScope SCOPE = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    private static final String[] PREFS = {"cloud-session", "lexi"};

    /** A process start: the last one's objects go, its files stay, and the Application starts anew. */
    static WordbookRepository restart() throws InterruptedException {
        stop();
        app().onCreate();
        WordbookRepository repo = WordbookRepository.Companion.getInstance(app());
        run((s, c) -> repo.localWordbook.await(c));
        return repo;
    }

    /** Another device: the app's own wordbook, session and settings start empty. */
    static WordbookRepository freshInstall() throws Exception {
        putAside();
        return restart();
    }

    /** The data of one device (its wordbook, session and settings), kept aside while another one runs. */
    static final class Device {
        final Map<String, Map<String, ?>> prefs = new HashMap<>();
        final Map<String, byte[]> databases = new HashMap<>();
    }

    static Device putAside() throws Exception {
        stop();
        Device device = new Device();
        for (String name : PREFS) {
            SharedPreferences prefs = app().getSharedPreferences(name, 0);
            device.prefs.put(name, new HashMap<>(prefs.getAll()));
            prefs.edit().clear().commit();
        }
        File[] files = app().getDatabasePath("user.db").getParentFile().listFiles((dir, name) -> name.startsWith("user.db"));
        if (files != null) for (File file : files) {
            device.databases.put(file.getName(), Files.readAllBytes(file.toPath()));
            file.delete();
        }
        return device;
    }

    /** Switches to device: the running one is put aside, and the app starts on device's data. */
    static WordbookRepository resume(Device device) throws Exception {
        putAside();
        for (Map.Entry<String, byte[]> file : device.databases.entrySet()) Files.write(app().getDatabasePath(file.getKey()).toPath(), file.getValue());
        for (Map.Entry<String, Map<String, ?>> prefs : device.prefs.entrySet()) {
            SharedPreferences.Editor editor = app().getSharedPreferences(prefs.getKey(), 0).edit();
            for (Map.Entry<String, ?> value : prefs.getValue().entrySet()) {
                if (value.getValue() instanceof String) editor.putString(value.getKey(), (String) value.getValue());
                else if (value.getValue() instanceof Boolean) editor.putBoolean(value.getKey(), (Boolean) value.getValue());
                else if (value.getValue() instanceof Integer) editor.putInt(value.getKey(), (Integer) value.getValue());
            }
            editor.commit();
        }
        return restart();
    }

    /** The process ends: the repositories' work is cancelled and has ended before the wordbook's database closes. */
    static void stop() {
        WordbookRepository repo = WordbookRepository.instance;
        UserRepository user = UserRepository.instance;
        SettingsStore settings = SettingsStore.instance;
        for (CoroutineScope scope : new CoroutineScope[] {repo == null ? null : repo.scope, user == null ? null : user.scope, settings == null ? null : settings.scope}) {
            if (scope != null) {
                try {
                    run((s, c) -> JobKt.cancelAndJoin(JobKt.getJob(scope.getCoroutineContext()), c));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        if (user != null) user.getDb().close();
        if (LexiconDatabase.instance != null) LexiconDatabase.instance.close();
        LexiconDatabase.instance = null;
        WordbookRepository.instance = null;
        UserRepository.instance = null;
        SettingsStore.instance = null;
        // What this test's threads wrote to the app's states is applied on the main thread before the app ends, as in
        // a process that goes on (Compose's global snapshot manager applies them there).
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        ShadowLooper.idleMainLooper();
    }

    /** The account sheet's submit button as SettingsSheetContent builds it; the status it shows once its request ended. */
    static String signIn(WordbookRepository repo, boolean register, String name, String password) throws InterruptedException {
        MutableState<String> status = state("");
        MutableState<Boolean> busy = state(false);
        new PasswordTask(state(register), state(password), status, repo, state(name), state(name + "@mail.test"), state(false), state(""), SCOPE, busy).invoke();
        await(() -> !busy.getValue());
        return status.getValue();
    }

    /** The account sheet's 立即同步 (mode 0) or 退出登录 (mode 1); the status it shows once its request ended. */
    static String action(WordbookRepository repo, int mode) throws InterruptedException {
        MutableState<String> status = state("");
        MutableState<Boolean> busy = state(false);
        new ActionTask(repo, SCOPE, busy, status, mode).invoke();
        await(() -> !busy.getValue());
        return status.getValue();
    }

    /** Saves or unsaves word on the wordbook as the word card's button does: true when it is saved now. */
    static boolean toggle(String word) throws InterruptedException {
        String id = "cc:" + word;
        Sense sense = new Sense(id, "苹果", word, word, "", Set.of("cet4"), 3, "", "", "", "", "", 0, id, "v1", "simple", false, "", "");
        UserRepository repo = UserRepository.Companion.getInstance(app());
        return run((s, c) -> repo.setActiveOwner(id, sense, c));
    }

    /** The words of the wordbook as it shows them, once it shows the expected ones. */
    static void awaitWords(String... words) throws InterruptedException {
        UserRepository repo = UserRepository.Companion.getInstance(app());
        Set<String> expected = Set.of(words);
        Supplier<Set<String>> shown = () -> repo.getEntries().getValue().stream().map(card -> card.senseId.substring(3)).collect(Collectors.toSet());
        for (int i = 0; i < 500 && !expected.equals(shown.get()); i++) Thread.sleep(20);
        assertEquals(expected, shown.get());
    }

    @SuppressWarnings("unchecked")
    static <T> T run(Function2<Object, Continuation<Object>, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // The main thread runs meanwhile, as on a device (WorkManager starts its workers there).
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
