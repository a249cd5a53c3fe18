package app.lexicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.settings.SettingsHolder;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.HostRunner;

@RunWith(HostRunner.class)
public class SettingsStoreTest {

    private static Object block(Function2 body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    // Each test is a new process: no store yet, and the settings DataStore not yet opened.
    @Before
    public void newProcess() {
        SettingsStore.instance = null;
        SettingsStoreKt.settingsStore.d = null;
    }

    @Test
    public void migratesTheOldPreferencesOnceAndKeepsNewerSavedValues() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("lexi", Context.MODE_PRIVATE).edit()
                .putString("theme", "ink").putInt("introStep", 2).putStringSet("saved", Set.of("a")).commit();

        // The app's holder, as MainActivity makes it: the old "lexi" values are migrated.
        SettingsHolder holder = new SettingsHolder(context);
        SettingsStore store = holder.store;
        block((scope, c) -> store.getConnection().await((kotlin.coroutines.Continuation) c));
        assertEquals("ink", holder.currentTheme());
        assertEquals(2, holder.reader.getInt("introStep", 0));
        assertFalse(store.getValues().getValue().containsKey("saved"));

        // A setting saved through the store reaches the store's flow ...
        block((scope, c) -> store.sync(Map.of("theme", "paper"), (kotlin.coroutines.Continuation) c));
        assertEquals("paper", store.getValues().getValue().get("theme"));

        // ... and a new store (the next start) reads it back; the old "ink" is not migrated again.
        SettingsStore next = new SettingsStore(context);
        block((scope, c) -> next.getConnection().await((kotlin.coroutines.Continuation) c));
        assertEquals("paper", new SettingsReader(next).getString("theme", ""));
        assertEquals(Boolean.TRUE, next.getValues().getValue().get("migrated"));
    }

    @Test
    public void theKeyboardReadsWhatTheAppSavedThroughTheHolder() throws Exception {
        SettingsHolder holder = new SettingsHolder(ApplicationProvider.getApplicationContext());
        block((scope, c) -> holder.store.sync(Map.of("keyboardLayout", "split", "clipboardLimit", 0), (kotlin.coroutines.Continuation) c));
        assertEquals("split", holder.getKeyboardLayout());
        // A limit of 0 keeps no clipboard history.
        assertFalse(holder.getClipboardEnabled());
    }
}
