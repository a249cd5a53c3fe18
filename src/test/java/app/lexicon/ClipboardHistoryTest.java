/*
 * Tests the clipboard history store across simulated restarts: nulling the static instance makes
 * the next lookup build a fresh store from what was saved. The first test writes five clips,
 * newest first, and trims them to three. It checks that the first three survive a restart and that
 * raising the limit afterwards brings nothing back. The second test runs the settings launch
 * action and polls until its busy flag drops, then checks the saved limit and the trimmed list.
 * Each test resets the instance at the end so later tests start without it.
 */
package app.lexicon;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.settings.SettingsHolder;
import app.update.LaunchAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import host.HostRunner;

@RunWith(HostRunner.class)
public class ClipboardHistoryTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void clipboardHistoryKeepsTheNewestEntriesUpToTheLimitAcrossARestart() throws Exception {
        ClipboardHistory.instance = null;
        ClipboardHistory history = ClipboardHistory.LEXICON.getClipboardHistory(context);
        List<String> clips = new ArrayList<>(List.of("e", "d", "c", "b", "a"));
        ClipboardHistory.writeHistory(history, clips);
        // A limit of 3 over five entries drops the last two, b and a.
        history.applyLimit(3, false);

        ClipboardHistory.instance = null;
        ClipboardHistory restarted = ClipboardHistory.LEXICON.getClipboardHistory(context);
        // ReadListBlock runs as a suspending body inside runBlocking, so here the list is read
        // through the coroutine path rather than the static readHistory used below.
        assertEquals(List.of("e", "d", "c"), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new ReadListBlock(restarted).invoke(c)));
        // Raising the limit to five cannot bring b and a back, because trimming removed them from
        // storage.
        restarted.applyLimit(5, false);
        assertEquals(List.of("e", "d", "c"), ClipboardHistory.readHistory(restarted));
        ClipboardHistory.instance = null;
    }

    @Test
    public void theLimitChosenInTheClipboardSheetIsSavedAndTrimsTheHistory() throws Exception {
        ClipboardHistory.instance = null;
        ClipboardHistory history = ClipboardHistory.LEXICON.getClipboardHistory(context);
        ClipboardHistory.writeHistory(history, List.of("c", "b", "a"));
        SettingsHolder settings = new SettingsHolder(context);
        MutableState<Boolean> busy = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        // The launch action built with 2 starts its work on the main scope and holds busy true
        // while it runs. The asserts below show it saves 2 as clipboardLimit and trims the history
        // to two entries.
        new LaunchAction(settings, 2, context, CoroutineScopeKt.MainScope(), busy, SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy())).invoke();
        // Polls for at most 100 rounds, each advancing the paused main looper by 50 ms and
        // sleeping 20 ms so work on other threads can finish, until busy turns false.
        for (int i = 0; i < 100 && busy.getValue(); i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // 100 is only the default returned if the key was never saved.
        assertEquals(2, settings.reader.getInt("clipboardLimit", 100));
        assertEquals(List.of("c", "b"), ClipboardHistory.readHistory(history));
        ClipboardHistory.instance = null;
    }
}
