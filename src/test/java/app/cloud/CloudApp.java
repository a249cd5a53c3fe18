package app.cloud;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.test.core.app.ApplicationProvider;

import app.lexicon.SettingsStore;
import app.lexicon.UserRepository;

import dev.lexi.keyboard.LexiApplication;

import java.io.File;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

/** The app's process as the cloud tests start, restart and wipe it. */
final class CloudApp {
    static final LexiApplication app = ApplicationProvider.getApplicationContext();

    /** A process start: the last one's objects go, its files stay, and the Application starts anew. */
    static WordbookRepository restart() throws InterruptedException {
        stop();
        app.onCreate();
        WordbookRepository repo = WordbookRepository.Companion.getInstance(app);
        run((s, c) -> repo.localWordbook.await(c));
        return repo;
    }

    /** Another device: the app's files are gone too. */
    static WordbookRepository freshInstall() throws InterruptedException {
        stop();
        String[] prefs = new File(app.getDataDir(), "shared_prefs").list();
        if (prefs != null) for (String name : prefs) app.getSharedPreferences(name.replace(".xml", ""), 0).edit().clear().commit();
        for (String name : new String[] {"databases", "files"}) delete(new File(app.getDataDir(), name));
        return restart();
    }

    static void stop() {
        WordbookRepository repo = WordbookRepository.instance;
        if (repo != null) CoroutineScopeKt.cancel(repo.scope, null);
        UserRepository user = UserRepository.instance;
        if (user != null) {
            CoroutineScopeKt.cancel(user.scope, null);
            user.getDb().close();
        }
        SettingsStore settings = SettingsStore.instance;
        if (settings != null) CoroutineScopeKt.cancel(settings.scope, null);
        WordbookRepository.instance = null;
        UserRepository.instance = null;
        SettingsStore.instance = null;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }

    @SuppressWarnings("unchecked")
    static <T> T run(Function2<Object, Continuation<Object>, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) Thread.sleep(20);
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
