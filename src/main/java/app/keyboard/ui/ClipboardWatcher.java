package app.keyboard.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import app.lexicon.ClipboardHistory;
import app.settings.SettingsHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Offers the text last copied to the clipboard as a suggestion, shown through show while
 * noticeCheck allows it, until it is used, closed or typed over, and at most 120 s after the copy.
 * Every copy also goes to the front of the clipboard history, up to "clipboardLimit" entries.
 */
public final class ClipboardWatcher {
    public final Context context;
    public final SettingsHolder settings;
    public final CoroutineScope scope;
    public final Function0 noticeCheck;
    public final z2.c_2 notice;
    public final z2.c_2 show;
    /** "consumed" holds the id of the last suggestion used, so it is never offered again. */
    public final SharedPreferences prefs;
    /** The suggestion on show, or null. */
    public final MutableStateFlow activeSuggestion = StateFlowKt.MutableStateFlow(null);
    /** The latest copy not yet used or closed: what a tap on the suggestion may commit. */
    public final MutableStateFlow consumedRecord = StateFlowKt.MutableStateFlow(null);
    public Job closeJob;
    /** The id of the last copy closed, so the same copy is not offered again. */
    private String closedId;
    private static final Object HISTORY_LOCK = new Object();

    public ClipboardWatcher(Context context, SettingsHolder settings, CoroutineScope scope, Function0 noticeCheck, z2.c_2 notice, z2.c_2 show) {
        this.context = context;
        this.settings = settings;
        this.scope = scope;
        this.noticeCheck = noticeCheck;
        this.notice = notice;
        this.show = show;
        this.prefs = context.getSharedPreferences("clipboard", Context.MODE_PRIVATE);
        clipboard().addPrimaryClipChangedListener(new ClipChangeListener(this));
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public final void checkClipboard() {
        ClipData clip = clipboard().getPrimaryClip();
        CharSequence copied = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        if (copied == null || copied.toString().trim().isEmpty()) {
            return;
        }
        String text = copied.toString();
        // The system stamps each copy; a copy announced again keeps its id.
        long now = SystemClock.elapsedRealtime();
        ClipboardSuggestion suggestion = new ClipboardSuggestion(now, clip.getDescription().getTimestamp() + ":" + text.hashCode(), text);
        ClipboardSuggestion last = (ClipboardSuggestion) consumedRecord.getValue();
        if (last != null && last.id.equals(suggestion.id) || suggestion.id.equals(closedId) || suggestion.id.equals(prefs.getString("consumed", null))) {
            return;
        }
        remember(text);
        consumedRecord.setValue(suggestion);
        if (closeJob != null) {
            closeJob.cancel(null);
        }
        closeJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> IdleCloseTaskKt.IdleCloseTask(suggestion, now, this, c));
        refresh();
    }

    /** Shows the pending copy when it may be shown and is younger than 120 s. */
    public final void refresh() {
        ClipboardSuggestion record = (ClipboardSuggestion) consumedRecord.getValue();
        if (record != null && SystemClock.elapsedRealtime() - record.copiedAt >= 120000L) {
            dismiss();
        } else if (record != null && !record.equals(activeSuggestion.getValue()) && (Boolean) noticeCheck.invoke()) {
            activeSuggestion.setValue(record);
            show.l(record);
        }
    }

    public final void consume() {
        ClipboardSuggestion record = (ClipboardSuggestion) consumedRecord.getValue();
        if (record != null) {
            prefs.edit().putString("consumed", record.id).apply();
        }
        dismiss();
    }

    /** Typed text passes the suggestion over. */
    public final void beginCommit() {
        if (activeSuggestion.getValue() != null) {
            dismiss();
        }
    }

    public final void dismiss() {
        ClipboardSuggestion closed = (ClipboardSuggestion) consumedRecord.getValue();
        if (closed != null) {
            closedId = closed.id;
        }
        consumedRecord.setValue(null);
        if (activeSuggestion.getValue() != null) {
            activeSuggestion.setValue(null);
            show.l(null);
        }
    }

    private void remember(String text) {
        int limit = Math.min(settings.reader.getInt("clipboardLimit", 100), 500);
        if (limit <= 0) {
            return;
        }
        ClipboardHistory history = ClipboardHistory.LEXICON.getClipboardHistory(context);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> {
            try {
                synchronized (HISTORY_LOCK) {
                    List list = new ArrayList(ClipboardHistory.readHistory(history));
                    list.remove(text);
                    list.add(0, text);
                    ClipboardHistory.writeHistory(history, list.subList(0, Math.min(limit, list.size())));
                }
            } catch (Exception e) {
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s2, c2) -> notice.l("剪贴板记录未能保存"));
            }
            return Unit.INSTANCE;
        });
    }
}
