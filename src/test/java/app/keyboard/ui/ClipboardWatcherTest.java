/*
 * Checks how a clipboard watcher offers copied text as a suggestion, under the host runner's
 * Android shadows. Each test builds a watcher whose show callback records every suggestion it
 * reports into a shared list. It then copies text through the system clipboard and idles the main
 * looper so the watcher reacts before the asserts. The tests cover using a suggestion, closing it,
 * and its timeout after 120 seconds. A new watcher on the same context that checks the same clip
 * must not offer it again.
 */
package app.keyboard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.settings.SettingsHolder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.HostRunner;

@RunWith(HostRunner.class)
public class ClipboardWatcherTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Filled by the show callback of every watcher built in a test, including null when a
     * suggestion is closed, so the last element tells what the watcher reports as shown now.
     */
    private final List<Object> shown = new ArrayList<>();

    // As ServiceLazyProvider kind 5 makes it for the keyboard, with the keyboard shown.
    private ClipboardWatcher watcher() {
        // The fourth argument always answers true and the message callback does nothing, so the
        // suggestion callback is the only one with a visible effect here.
        return new ClipboardWatcher(context, new SettingsHolder(context), CoroutineScopeKt.MainScope(), () -> true,
                message -> Unit.INSTANCE, suggestion -> {
                    shown.add(suggestion);
                    return Unit.INSTANCE;
                });
    }

    private void copy(String text) {
        // The clip label is empty and only the text matters. Idling the main looper afterwards
        // lets the clipboard listener, and anything it posts, run before the caller asserts.
        context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCopyIsOfferedOnceAndNotAgainAfterItWasUsed() {
        ClipboardWatcher watcher = watcher();
        copy("hello");
        ClipboardSuggestion offered = (ClipboardSuggestion) watcher.activeSuggestion.getValue();
        assertEquals("hello", offered.text);
        assertEquals(List.of(offered), shown);

        // The tap on the suggestion commits it (EngineCallback mode 1).
        assertEquals(offered, watcher.consumedRecord.getValue());
        // consume() must clear the active suggestion. The second watcher below then checks the
        // same clip by hand through checkClipboard(), with no new clipboard change to react to.
        watcher.consume();
        assertNull(watcher.activeSuggestion.getValue());

        // The next keyboard process sees the same copy announced again and offers nothing.
        ClipboardWatcher next = watcher();
        next.checkClipboard();
        assertNull(next.activeSuggestion.getValue());
    }

    @Test
    public void aClosedCopyIsNotOfferedAgain() {
        ClipboardWatcher watcher = watcher();
        copy("closed");
        // dismiss() runs right after the copy, while the suggestion is still active. The manual
        // check that follows finds the same clip and must leave it closed.
        watcher.dismiss();
        // The same copy announced again.
        watcher.checkClipboard();
        assertNull(watcher.activeSuggestion.getValue());
        assertNull(shown.get(shown.size() - 1));
    }

    @Test
    public void theSuggestionClosesItself120SecondsAfterTheCopy() {
        ClipboardWatcher watcher = watcher();
        copy("later");
        // 119 seconds is one short of the 120-second window, so the suggestion must still be
        // there. One more second reaches it, and the watcher clears it and reports null to the
        // show callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertEquals("later", ((ClipboardSuggestion) watcher.activeSuggestion.getValue()).text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(watcher.activeSuggestion.getValue());
        assertNull(shown.get(shown.size() - 1));
    }
}
