/*
 * Runnable that runs one of two DiagnosticsManager jobs chosen by runId. With 0 it writes the
 * buffered events to events.json and reschedules a flush if more events arrived; any other value
 * makes the diagnostics directory, stores enabledAt, restores events and cleans up files. Both
 * jobs pass any Throwable to C2.a_2.n instead of letting it escape, and both always run their
 * finally step.
 */
package app.diagnostics;

import android.os.SystemClock;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DiagnosticTask implements Runnable {
    public final int runId;
    public final DiagnosticsManager target;

    public DiagnosticTask(DiagnosticsManager diagnosticsManager, int i) {
        runId = i;
        target = diagnosticsManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (runId) {
            case 0: {
                DiagnosticsManager diagnosticsManager = target;
                long j;
                synchronized (diagnosticsManager.eventsLock) {
                    // The counter is read under eventsLock before writing, so the finally block
                    // can tell whether events were added during the write.
                    j = diagnosticsManager.eventCounter;
                }
                try {
                    try {
                        diagnosticsManager.diagnosticsDir.mkdirs();
                        File file = new File(diagnosticsManager.diagnosticsDir, "events.json");
                        String jSONObject = new JSONObject().put("events", diagnosticsManager.eventsToJson()).toString();
                        Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
                        diagnosticsManager.writeAtomic(file, jSONObject);
                    } catch (Throwable th) {
                        C2.a_2.n(th);
                    }
                } finally {
                    boolean z;
                    synchronized (diagnosticsManager.eventsLock) {
                        // The flush time and the counter comparison share one locked block, so
                        // both see the same counter value.
                        diagnosticsManager.lastFlushRealtime = SystemClock.elapsedRealtime();
                        z = j != diagnosticsManager.eventCounter;
                    }
                    // The scheduled flag is cleared after the comparison and before any reschedule
                    // is attempted.
                    diagnosticsManager.flushScheduled.set(false);
                    // Events arrived while writing: flush again.
                    if (z) {
                        diagnosticsManager.scheduleFlush();
                    }
                }
                return;
            }
            default: {
                DiagnosticsManager diagnosticsManager = target;
                K2.k0_2 settings = diagnosticsManager.settings;
                Unit unit = Unit.INSTANCE;
                try {
                    try {
                        diagnosticsManager.diagnosticsDir.mkdirs();
                        // commit writes the preference synchronously, before events are restored.
                        diagnosticsManager.prefs.edit().putLong("enabledAt", diagnosticsManager.enabledAt).commit();
                        diagnosticsManager.restoreEvents();
                        diagnosticsManager.cleanupFiles();
                    } catch (Throwable th) {
                        C2.a_2.n(th);
                    }
                } finally {
                    // Runs even when a setup step throws, so settings.Z always receives Unit.
                    settings.Z(unit);
                }
                return;
            }
        }
    }
}
