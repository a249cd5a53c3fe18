// Runs once UserRepository is in the build (it waits on LearningDatabase, which needs app.cloud.ReleaseEventReporter):
// move it to src/test/java then. It passed with those two cloud lookups of LearningDatabase set aside locally.
package app.lexicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.HostRunner;

/**
 * Drives the wordbook repository through a guest save, a restart, a login, server sync pages and
 * an old-schema database. Each test starts the singleton as the app does, and the repository is
 * torn down before and after every test.
 */
@RunWith(HostRunner.class)
public class WordbookTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private static Sense sense(String id, String word) {
        // Every sense shares the headword 苹果 and the same tags and numbers, and passes the word
        // and the id twice each, so only the id and the word tell two senses apart.
        return new Sense(id, "苹果", word, word, "", Set.of("cet4"), 3, "", "", "", "", "", 0, id, "v1", "simple", false, "", "");
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<Object, Continuation<Object>, Object> block) throws InterruptedException {
        // Runs a suspending body to completion on the calling thread; the raw Function2 cast
        // bridges to the signature runBlocking takes.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    /** Starts the repository as the app does, and waits until the wordbook is loaded. */
    private UserRepository start() throws InterruptedException {
        // getInstance keeps one repository in a static field, and stop() clears that field, which
        // is what lets start() play a new process.
        UserRepository repo = UserRepository.Companion.getInstance(context);
        // Awaiting the loaded deferred makes sure the entries reflect the database before any
        // assert reads them.
        run((s, c) -> repo.getLoaded().await(c));
        return repo;
    }

    private void stop() {
        UserRepository repo = UserRepository.instance;
        if (repo != null) {
            // The repository's scope is cancelled before its database is closed, so none of its
            // coroutines go on using the database after close.
            CoroutineScopeKt.cancel(repo.scope, null);
            repo.getDb().close();
            UserRepository.instance = null;
        }
    }

    // Other test classes may leave a repository of an earlier application behind.
    @Before
    @After
    public void tearDown() {
        // Running before and after each test clears a repository another class left behind and
        // closes this test's database.
        stop();
    }

    private static List<CardRow> cards(UserRepository repo) throws InterruptedException {
        // first() takes the current emission of the DAO's flow, a snapshot of the stored cards.
        return run((s, c) -> FlowKt.first(repo.getUserDao().observeEntries(), c));
    }

    @Test
    public void guestWordSurvivesRestartMovesToTheAccountOnLoginAndUnsaves() throws Exception {
        Sense apple = sense("cc:1|apple", "apple");
        UserRepository repo = start();
        // With an id and a sense, setActiveOwner toggles whether the word is saved: it returns
        // true when the word becomes saved, and false when it is removed, as the call near the end
        // shows.
        assertEquals(Boolean.TRUE, run((s, c) -> repo.setActiveOwner(apple.id, apple, c)));
        // A guest's save stays local.
        assertTrue(((List<?>) run((s, c) -> repo.getUserDao().readMutations("", c))).isEmpty());

        stop();
        UserRepository restarted = start();
        assertEquals(1, restarted.getEntries().getValue().size());
        // The stored card row is turned back into an entry so its word can be compared.
        assertEquals("apple", entries.SnapshotsKt.toEntry(restarted.getEntries().getValue().get(0)).word);

        // With only an owner id, setActiveOwner switches the account. The guest's card moves to
        // u1, and one mutation for it, not marked deleted, is queued for sync.
        run((s, c) -> restarted.setActiveOwner("u1", c));
        List<CardRow> afterLogin = cards(restarted);
        assertEquals(1, afterLogin.size());
        assertEquals("u1", afterLogin.get(0).ownerId);
        List<SyncMutation> queued = run((s, c) -> restarted.getUserDao().readMutations("u1", c));
        assertEquals(1, queued.size());
        assertEquals(apple.id, queued.get(0).senseId);
        assertFalse(queued.get(0).deleted);

        // Toggling the same sense again unsaves it: the card goes, and the queued mutation for it
        // now marks a deletion.
        assertEquals(Boolean.FALSE, run((s, c) -> restarted.setActiveOwner(apple.id, apple, c)));
        assertTrue(cards(restarted).isEmpty());
        List<SyncMutation> deletion = run((s, c) -> restarted.getUserDao().readMutations("u1", c));
        assertTrue(deletion.get(0).deleted);
    }

    @Test
    public void aServerPageAddsAndRemovesCardsAndMovesTheCursor() throws Exception {
        Sense apple = sense("cc:1|apple", "apple");
        Sense pear = sense("cc:2|pear", "pear");
        UserRepository repo = start();
        run((s, c) -> repo.setActiveOwner("u2", c));
        run((s, c) -> repo.setActiveOwner(apple.id, apple, c));
        List<SyncMutation> queued = run((s, c) -> repo.getUserDao().readMutations("u2", c));

        // The page acks the queued save, deletes apple, adds pear with its snapshot and addedAt 5,
        // and moves the cursor to 7 with hasMore false.
        JSONObject page = new JSONObject()
            .put("ack", new JSONArray().put(queued.get(0).mutationId))
            .put("changes", new JSONArray()
                .put(new JSONObject().put("id", apple.id).put("deleted", true))
                .put(new JSONObject().put("id", pear.id).put("deleted", false).put("addedAt", 5L)
                    .put("snapshot", entries.SnapshotsKt.toSnapshot(pear))))
            .put("cursor", 7L).put("hasMore", false);
        // With apple's mutation acked, the server's delete of apple is applied and the queue
        // empties. Pear is added with the lookup key carried in its snapshot.
        run((s, c) -> repo.importJson("u2", page, c));

        List<CardRow> cards = cards(repo);
        assertEquals(1, cards.size());
        assertEquals(pear.id, cards.get(0).senseId);
        assertEquals(pear.lookupKey, cards.get(0).lookupKey);
        assertTrue(((List<?>) run((s, c) -> repo.getUserDao().readMutations("u2", c))).isEmpty());
        assertEquals(7L, (long) (Long) run((s, c) -> repo.readCursorPosition("u2", c)));
    }

    @Test
    public void aChangeStillPendingLocallyIsNotOverwrittenAndABadSnapshotKeepsTheCursor() throws Exception {
        Sense apple = sense("cc:1|apple", "apple");
        UserRepository repo = start();
        run((s, c) -> repo.setActiveOwner("u3", c));
        run((s, c) -> repo.setActiveOwner(apple.id, apple, c));
        // No ack this time, so apple's save is still pending locally and the server's delete must
        // not win; the card stays.
        JSONObject page = new JSONObject().put("ack", new JSONArray())
            .put("changes", new JSONArray().put(new JSONObject().put("id", apple.id).put("deleted", true)))
            .put("cursor", 3L);
        run((s, c) -> repo.importJson("u3", page, c));
        assertEquals(1, cards(repo).size());

        // A snapshot of "{" is not valid JSON, so this import is expected to fail, and the catch
        // takes an IllegalStateException. The cursor must then stay at 3 rather than move to 9.
        JSONObject bad = new JSONObject().put("ack", new JSONArray())
            .put("changes", new JSONArray().put(new JSONObject().put("id", "x").put("deleted", false).put("snapshot", "{")))
            .put("cursor", 9L);
        try {
            run((s, c) -> repo.importJson("u3", bad, c));
        } catch (IllegalStateException expected) {
        }
        assertEquals(3L, (long) (Long) run((s, c) -> repo.readCursorPosition("u3", c)));
    }

    @Test
    public void aVersionOneDatabaseOpensThroughTheMigrationsWithItsRows() throws Exception {
        // Builds a version 1 user.db by hand: a cards table keyed by senseId with no owner column,
        // metadata and reviews tables, and one card row.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("user.db"), null);
        old.execSQL("CREATE TABLE cards (senseId TEXT NOT NULL, addedAt INTEGER NOT NULL, PRIMARY KEY(senseId))");
        old.execSQL("CREATE TABLE metadata (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        old.execSQL("CREATE TABLE reviews (senseId TEXT NOT NULL)");
        old.execSQL("INSERT INTO cards VALUES (?, ?)", new Object[] {"cc:9|old", 42L});
        old.setVersion(1);
        old.close();

        // Opening through the repository runs the migrations up from version 1. The old card keeps
        // its id and addedAt 42 and gets the guest owner "".
        UserRepository repo = start();
        List<CardRow> cards = repo.getEntries().getValue();
        assertEquals(1, cards.size());
        assertEquals("cc:9|old", cards.get(0).senseId);
        assertEquals(42L, cards.get(0).addedAt);
        assertEquals("", cards.get(0).ownerId);
    }
}
