/*
 * Tests that confirming the clipboard clear dialog empties the stored history. The dialog's
 * confirm content runs with its paused, dialog-shown and message states, and the test waits on the
 * paused flag before reading them back. The shared ClipboardHistory instance is reset before and
 * after, so no other test sees this history.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.test.core.app.ApplicationProvider;

import app.lexicon.ClipboardHistory;

import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.HostRunner;
import org.robolectric.Shadows;

@RunWith(HostRunner.class)
public class ClipboardClearTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void confirmingTheClearDialogEmptiesTheClipboardHistory() throws Exception {
        ClipboardHistory.instance = null;
        ClipboardHistory history = ClipboardHistory.LEXICON.getClipboardHistory(context);
        // Two entries are written first, so the empty read at the end shows the clear took effect.
        ClipboardHistory.writeHistory(history, List.of("b", "a"));
        MutableState<Boolean> paused = state(false);
        MutableState<Boolean> dialog = state(true);
        MutableState<String> message = state(null);

        new ConfirmButtonContent(paused, dialog, message, CoroutineScopeKt.MainScope(), context).invoke();
        // Loops while paused is set, for up to 100 rounds that each advance the main looper by 50
        // ms.
        for (int i = 0; i < 100 && paused.getValue(); i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }

        assertFalse(dialog.getValue());
        assertFalse(paused.getValue());
        assertNull(message.getValue());
        assertEquals(List.of(), ClipboardHistory.readHistory(history));
        // Drops the shared instance again, so later tests build a fresh history.
        ClipboardHistory.instance = null;
    }
}
