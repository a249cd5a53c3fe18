// Runs once MainActivity and UserRepository are in the build (MainActivity waits on the app area, UserRepository on
// LearningDatabase): move it to src/test/java then. Not run yet.
package app.ui;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import app.lexicon.Sense;
import app.lexicon.UserRepository;
import dev.lexi.keyboard.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.HostRunner;

/**
 * Tests exporting the saved cards to a JSON file and importing a plain word list as the custom
 * wordbook, each through the task started with the document picker's result.
 */
@RunWith(HostRunner.class)
public class WordbookExportImportTest {
    /**
     * Only id and word vary; every other field is fixed, and the id is repeated in a later field.
     */
    private static Sense sense(String id, String word) {
        return new Sense(id, "", word, word, "", Set.of(), 3, "", "", "", "", "", 0, id, "v1", "simple", false, "", "");
    }

    @SuppressWarnings("unchecked")
    private static Object run(Function2<Object, Continuation<Object>, Object> block) throws InterruptedException {
        // The raw cast lets a lambda over Object run through runBlocking; its result is returned
        // unchecked.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    // Frames come at the display's pace, as on a device: MainActivity's loading indicator animates without end.
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void exportWritesTheSavedCardsAsJson() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserRepository repo = UserRepository.Companion.getInstance(activity);
        // Waits until the repository has loaded, so the saves below act on loaded data.
        run((s, c) -> repo.getLoaded().await(c));
        // Saves each sense under its own id, giving two cards, one of them a two-word phrase.
        for (Sense sense : List.of(sense("cc:1|apple", "apple"), sense("cc:3|look up", "look up"))) {
            run((s, c) -> repo.setActiveOwner(sense.id, sense, c));
        }
        Uri uri = Uri.fromFile(new File(activity.getFilesDir(), "wordbook.json"));

        // 导出词本, as KeyboardActionLambda kind 0 launches it with the CREATE_DOCUMENT result.
        DictionaryExportTask export = new DictionaryExportTask(repo, activity, uri, null);
        run((s, c) -> export.invoke((CoroutineScope) s, c));
        // Reads the file behind the URI's path straight from disk as UTF-8 JSON.
        JSONArray cards = new JSONArray(new String(Files.readAllBytes(new File(uri.getPath()).toPath()), StandardCharsets.UTF_8));
        assertEquals(2, cards.length());
        // Compares as a set, so the export order is not checked.
        assertEquals(Set.of("apple", "look up"), Set.of(cards.getJSONObject(0).getString("word"), cards.getJSONObject(1).getString("word")));
    }

    @Test
    public void importedWordListBecomesTheCustomWordbook() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File file = new File(activity.getFilesDir(), "words.txt");
        // The file starts with a UTF-8 byte order mark and ends with a newline; the expected
        // setting has neither, so the import must drop both.
        Files.write(file.toPath(), "\ufeffapple\nlook up\n".getBytes(StandardCharsets.UTF_8));

        // 导入词书, as ActionClickListener kind 0 launches it with the OPEN_DOCUMENT result.
        WordBookImportJob importJob = new WordBookImportJob(activity, Uri.fromFile(file), null);
        run((s, c) -> importJob.invoke((CoroutineScope) s, c));
        // The imported lines are joined with newlines in customBookWords, and wordbook switches to
        // custom.
        assertEquals("apple\nlook up", activity.settings.store.getValues().getValue().get("customBookWords"));
        assertEquals("custom", activity.settings.store.getValues().getValue().get("wordbook"));
    }
}
