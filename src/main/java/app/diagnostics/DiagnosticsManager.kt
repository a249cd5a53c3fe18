/*
 * Keeps a bounded in-memory list of event records and writes crash reports as separate JSON files
 * through an uncaught-exception handler installed at construction. One instance per process comes
 * from getInstance, which checks a volatile field and then checks it again under a lock. record
 * and clear change the event list under eventsLock and then queue a DiagnosticTask kind 0 on the
 * single-thread executor, which earlier ran the kind 1 task queued in init. awaitReady suspends
 * until settings is completed, and export and clear wait on it. runInBackground gathers events,
 * crash files and device settings into one JSON object that exportTo and share turn into text.
 */
package app.diagnostics

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Process
import app.flags.ImportFlags
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's diagnostics log: events and crash reports under files/diagnostics, kept on the
 * "lexi-diagnostics" thread. Only event names, sanitized exception types, messages and frames and
 * the device's display settings are recorded: no input text, candidates, clipboard or credentials.
 */
class DiagnosticsManager private constructor(context: Context) {
    /**
     * Holding the application context keeps this process-wide singleton from retaining whichever
     * activity or service first called getInstance.
     */
    val app: Context = context.applicationContext

    @JvmField
    val prefs: SharedPreferences = app.getSharedPreferences("diagnostics", Context.MODE_PRIVATE)

    @JvmField
    val diagnosticsDir = File(app.filesDir, "diagnostics")

    /**
     * When prefs holds no enabledAt entry, the time this instance was built is used instead.
     */
    @JvmField
    val enabledAt: Long = prefs.getLong("enabledAt", System.currentTimeMillis())

    @JvmField
    val eventsLock = Any()

    /**
     * Raised under eventsLock by each record and each clear, so its value changes whenever the
     * list may have changed.
     */
    @JvmField
    var eventCounter = 0L

    @JvmField
    var lastFlushRealtime = 0L

    /**
     * scheduleFlush sets it when it queues a flush task; until it is reset to false, further calls
     * queue nothing, so a burst of records leaves one pending flush.
     */
    @JvmField
    val flushScheduled = AtomicBoolean(false)

    // Completed by DiagnosticTask kind 1 once the files are ready ("ready").
    @JvmField
    val settings = CompletableDeferred<Unit>() as K2.k0_2

    private val events = ArrayList<JSONObject>()
    /**
     * One thread runs the queued tasks in order, so no flush queued by record can start before the
     * kind 1 task queued in init.
     */
    private val executor = Executors.newSingleThreadExecutor(DiagnosticThreadFactory(0))

    init {
        executor.execute(DiagnosticTask(this, 1))
        // The handler that was the default before is handed to DiagnosticUncaughtHandler with
        // ImportFlags kind 0 and a callback that writes the report with fatal set to true.
        Thread.setDefaultUncaughtExceptionHandler(
            DiagnosticUncaughtHandler(Thread.getDefaultUncaughtExceptionHandler(), { th: Throwable -> writeReport(th, true) }, ImportFlags(0)),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun awaitReady() = (settings as CompletableDeferred<Unit>).await()

    fun record(event: DiagnosticEvent, error: Throwable?) {
        // Only the time and the enum name are stored; with an error, its class name and message
        // pass through DiagnosticSanitizer first, and a null message becomes an empty string.
        val entry = JSONObject().put("time", System.currentTimeMillis()).put("event", event.name)
        if (error != null) {
            entry.put("error", DiagnosticSanitizer.sanitizeClassName(error.javaClass.name))
            entry.put("message", DiagnosticSanitizer.sanitizeMessage(error.message.orEmpty()))
        }
        synchronized(eventsLock) {
            events.add(entry)
            // Trims from the front: with 203 entries and MAX_EVENTS 200, indices 0 to 2 are
            // removed and the newest 200 remain.
            if (events.size > MAX_EVENTS) events.subList(0, events.size - MAX_EVENTS).clear()
            eventCounter++
        }
        scheduleFlush()
    }

    /**
     * The array is built under the lock, so events added afterwards do not appear in it.
     */
    fun eventsToJson(): JSONArray = synchronized(eventsLock) { JSONArray(events) }

    fun scheduleFlush() {
        // Only the caller that turns the flag from false to true queues a task.
        if (flushScheduled.compareAndSet(false, true)) executor.execute(DiagnosticTask(this, 0))
    }

    // Written to a temporary file first, so a reader never sees half a file.
    fun writeAtomic(file: File, text: String) {
        val temp = File(file.parentFile, file.name + ".tmp")
        temp.writeText(text)
        // When the first rename fails, the target is deleted and the rename is tried once more; a
        // second failure throws IllegalStateException.
        if (!temp.renameTo(file)) {
            file.delete()
            check(temp.renameTo(file)) { "rename failed" }
        }
    }

    // Events saved by earlier runs come before those recorded since the start.
    fun restoreEvents() {
        val file = File(diagnosticsDir, "events.json")
        if (!file.exists()) return
        val saved = JSONObject(file.readText()).getJSONArray("events")
        synchronized(eventsLock) {
            val restored = (0 until saved.length()).map { saved.getJSONObject(it) }
            // Inserting at index 0 puts saved entries first, so the trim after it drops the oldest
            // saved ones: 190 saved plus 15 new gives 205, and 5 saved entries go.
            events.addAll(0, restored)
            if (events.size > MAX_EVENTS) events.subList(0, events.size - MAX_EVENTS).clear()
        }
    }

    // Keeps the newest crash reports and drops leftovers of interrupted writes.
    fun cleanupFiles() {
        diagnosticsDir.listFiles { f -> f.name.endsWith(".tmp") }?.forEach { it.delete() }
        // crashFiles lists the newest first, so skipping the first MAX_CRASHES (5) leaves only
        // older reports to delete.
        crashFiles().drop(MAX_CRASHES).forEach { it.delete() }
    }

    /**
     * Names are crash-<millis>-<pid>.json, so the descending name sort puts later times first as
     * long as the times have the same number of digits.
     */
    private fun crashFiles(): List<File> =
        diagnosticsDir.listFiles { f -> f.name.startsWith("crash-") && f.name.endsWith(".json") }
            .orEmpty().sortedByDescending { it.name }

    // Runs on the crashing thread, so the report is written before the process ends.
    fun writeReport(error: Throwable, fatal: Boolean) {
        val time = System.currentTimeMillis()
        val causes = JSONArray()
        var cause: Throwable? = error
        // Walks at most MAX_CAUSES (4) links of the cause chain; the takeIf ends the walk when a
        // throwable names itself as its cause.
        while (cause != null && causes.length() < MAX_CAUSES) {
            val frames = ArrayList<DiagnosticFrame>()
            cause.stackTrace.take(MAX_FRAMES).forEach {
                // Method and file names go through the same class-name sanitizer; line numbers are
                // kept as they are, and at most MAX_FRAMES (24) frames are taken per cause.
                frames.add(DiagnosticFrame(it.lineNumber, DiagnosticSanitizer.sanitizeClassName(it.className), DiagnosticSanitizer.sanitizeClassName(it.methodName), it.fileName?.let(DiagnosticSanitizer::sanitizeClassName)))
            }
            val item = DiagnosticCause(DiagnosticSanitizer.sanitizeClassName(cause.javaClass.name), frames)
            causes.put(JSONObject().put("type", item.type).put("frames", JSONArray(item.frames.map {
                JSONObject().put("className", it.className).put("methodName", it.methodName).put("fileName", it.fileName).put("lineNumber", it.lineNumber)
            })))
            cause = cause.cause?.takeIf { it !== cause }
        }
        // The id doubles as the file name, so the crash- prefix and .json suffix that crashFiles
        // filters on come from here.
        val report = JSONObject()
            .put("id", "crash-$time-${Process.myPid()}")
            .put("time", time)
            .put("processId", Process.myPid())
            .put("fatal", fatal)
            .put("message", DiagnosticSanitizer.sanitizeMessage(error.message.orEmpty()))
            .put("causes", causes)
        // Creates the directory when missing, since this runs on the crashing thread without
        // waiting for the ready signal.
        diagnosticsDir.mkdirs()
        writeAtomic(File(diagnosticsDir, report.getString("id") + ".json"), report.toString())
    }

    // The newest crash report, or null when there is none.
    fun latestSession(): Session? {
        val file = crashFiles().firstOrNull() ?: return null
        val report = JSONObject(file.readText())
        val record = DiagnosticNoticeRecord(report.getString("id"), report.getLong("time"), report.getInt("processId"), true)
        // A report with no causes yields the type "redacted".
        val type = report.getJSONArray("causes").optJSONObject(0)?.optString("type") ?: "redacted"
        return Session(record, type, report.getString("message"))
    }

    inner class Session(val record: DiagnosticNoticeRecord, val type: String, val message: String) {
        // Null once this synopsis has been acknowledged (saveNotice).
        fun crashSynopsis(): String? {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(record.time))
            val synopsis = "$date $type: $message"
            // The synopsis is compared with the saved notice text; a match means it was already
            // acknowledged, so null is returned.
            return synopsis.takeIf { it != prefs.getString("notice", null) }
        }
    }

    /**
     * Runs SaveNoticeContinuation on the IO dispatcher with this manager and the text.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveNotice(text: String) =
        withContext(Dispatchers.IO, SaveNoticeContinuation(this, text, null) as suspend CoroutineScope.() -> Unit)

    // The JSON that the export writes and that feedback attaches.
    suspend fun runInBackground(): Any {
        // Waits for the ready signal, so the snapshot is not taken before the kind 1 task has
        // completed settings.
        awaitReady()
        return withContext(Dispatchers.IO) {
            val metrics = app.resources.displayMetrics
            val crashes = JSONArray()
            // Crash files are read from disk on each call, so a report written since the last
            // export is included.
            crashFiles().forEach { crashes.put(JSONObject(it.readText())) }
            JSONObject()
                .put("enabledAt", enabledAt)
                .put("device", JSONObject()
                    .put("sdk", Build.VERSION.SDK_INT)
                    .put("model", DiagnosticSanitizer.sanitizeMessage(Build.MODEL.orEmpty()))
                    .put("density", metrics.densityDpi)
                    .put("fontScale", app.resources.configuration.fontScale.toDouble()))
                .put("events", eventsToJson())
                .put("crashes", crashes)
        }
    }

    suspend fun exportTo(context: Context, uri: Uri) {
        val text = runInBackground().toString()
        withContext(Dispatchers.IO) {
            // Mode "wt" truncates any existing content of the document; a null stream from the
            // resolver throws NullPointerException through the !! operator.
            context.contentResolver.openOutputStream(uri, "wt")!!.use { it.write(text.toByteArray()) }
        }
    }

    suspend fun share(context: Context) {
        val text = runInBackground().toString()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that is not an activity.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    suspend fun clear(): String {
        awaitReady()
        // The counter is raised here as in record, so the emptied list also counts as a change.
        synchronized(eventsLock) {
            events.clear()
            eventCounter++
        }
        withContext(Dispatchers.IO) { crashFiles().forEach { it.delete() } }
        // Queues a flush for the now-empty list after the crash files are gone.
        scheduleFlush()
        return "本地诊断日志已清除"
    }

    companion object poolHolder {
        private const val MAX_EVENTS = 200
        private const val MAX_CRASHES = 5
        private const val MAX_CAUSES = 4
        private const val MAX_FRAMES = 24

        @Volatile
        private var instance: DiagnosticsManager? = null

        @JvmStatic
        fun getInstance(context: Context): DiagnosticsManager =
            instance ?: synchronized(this) { instance ?: DiagnosticsManager(context).also { instance = it } }

        fun record(context: Context, event: DiagnosticEvent) = getInstance(context).record(event, null)

        /**
         * Same as record, but the error's class name and message go into the entry.
         */
        fun recordFailure(context: Context, event: DiagnosticEvent, error: Throwable) = getInstance(context).record(event, error)
    }
}
