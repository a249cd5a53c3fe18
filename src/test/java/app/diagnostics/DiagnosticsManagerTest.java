/*
 * Tests DiagnosticsManager's crash record and event log across simulated process starts, made by
 * clearing its static instance field through reflection. In the crash test, a recording handler
 * becomes the default uncaught handler, getInstance installs its own on top, and a thread crashes.
 * The next instance must then offer the crash synopsis until saveNotice acknowledges it. The
 * events test records through poolHolder before any manager exists and polls events.json until the
 * third event is written. It then compares that file with an export to a content URI whose stream
 * the shadow resolver captures.
 */
package app.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.HostRunner;
import org.robolectric.Shadows;

@RunWith(HostRunner.class)
public class DiagnosticsManagerTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Receives the error reaching the handler set in start, which shows the manager passes crashes
     * on.
     */
    private final AtomicReference<Throwable> hostSaw = new AtomicReference<>();
    private Thread.UncaughtExceptionHandler before;

    // Each test is a new process start: the host's own crash handler is in place, and no manager
    // exists yet.
    @Before
    public void start() throws Exception {
        // The real default handler is saved here and restored in end, so the recording handler
        // does not outlive the test.
        before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> hostSaw.set(error));
        newProcess();
    }

    @After
    public void end() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler(before);
        newProcess();
    }

    private static void newProcess() throws Exception {
        // Clearing the static instance by reflection makes the next getInstance build a new
        // manager, as a new process would.
        Field instance = DiagnosticsManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void aCrashIsOfferedOnTheNextStartUntilAcknowledged() throws Exception {
        // Called after the recording handler is set, so the manager's handler has that one to pass
        // crashes on to.
        DiagnosticsManager.getInstance(context);
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("engine stopped");
        });
        worker.start();
        // join returns only after the dying thread has run its uncaught handler, so hostSaw is
        // already set when it is read.
        worker.join();
        // Recorded first, then handed on to the handler that was there before.
        assertEquals("engine stopped", hostSaw.get().getMessage());

        newProcess();
        DiagnosticsManager next = DiagnosticsManager.getInstance(context);
        // A second read gives the same text, so reading the synopsis does not clear it; only
        // saveNotice does.
        String synopsis = next.latestSession().crashSynopsis();
        assertTrue(synopsis, synopsis.endsWith("java.lang.IllegalStateException: engine stopped"));
        assertEquals(synopsis, next.latestSession().crashSynopsis());

        // saveNotice is suspending and is run to completion with runBlocking before the next
        // simulated start.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> next.saveNotice(synopsis, (Continuation) c));
        newProcess();
        assertNull(DiagnosticsManager.getInstance(context).latestSession().crashSynopsis());
    }

    @Test
    public void eventsReachEventsJsonAndTheExportWithSanitizedMessages() throws Exception {
        // Recorded through the static poolHolder before getInstance, so events must be kept even
        // without a manager.
        DiagnosticsManager.poolHolder.record(context, DiagnosticEvent.EngineReady);
        DiagnosticsManager.poolHolder.recordFailure(context, DiagnosticEvent.EngineFailed, new IllegalStateException("schema: 拼音 missing"));
        DiagnosticsManager.poolHolder.recordFailure(context, DiagnosticEvent.ImeCommandFailed, new RuntimeException("timeout (3000 ms)"));
        DiagnosticsManager manager = DiagnosticsManager.getInstance(context);

        File events = new File(context.getFilesDir(), "diagnostics/events.json");
        // The file is written asynchronously: it is polled every 50 ms, up to 100 times (about 5
        // seconds), until it contains the last event's name.
        for (int i = 0; i < 100 && !(events.exists() && new String(Files.readAllBytes(events.toPath())).contains("ImeCommandFailed")); i++) {
            Thread.sleep(50);
        }
        // events.json is an object whose events array keeps the recording order.
        JSONArray saved = new JSONObject(new String(Files.readAllBytes(events.toPath()))).getJSONArray("events");
        assertEquals(3, saved.length());
        assertEquals("EngineReady", saved.getJSONObject(0).getString("event"));
        // Text outside the allowed characters is never written; an allowed message is kept.
        assertEquals("unknown", saved.getJSONObject(1).getString("message"));
        assertEquals("timeout (3000 ms)", saved.getJSONObject(2).getString("message"));

        // The export to the document picked in the settings screen; the host's document provider
        // takes the bytes.
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Alexi-diagnostics-42.json");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Writes the app opens for that URI through the resolver land in written.
        Shadows.shadowOf(context.getContentResolver()).registerOutputStream(document, written);
        RepoQuery export = new RepoQuery(manager, context, document, null, 3);
        // runBlocking waits until the RepoQuery export has written the whole document.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> export.invoke((Continuation) c));
        JSONObject exported = new JSONObject(written.toString("UTF-8"));
        // The exported events array must match the saved file exactly, and a device object must be
        // present.
        assertEquals(saved.toString(), exported.getJSONArray("events").toString());
        assertNotNull(exported.getJSONObject("device"));
        // getInstance still returns the same manager after the export.
        assertSame(manager, DiagnosticsManager.getInstance(context));
    }
}
