package pipeline;

/**
 * Compile-only stand-in (not bound) for the runBlocking block of androidx.room's startTransactionCoroutine
 * (RoomDatabaseKt), which R8 merged into ui/insets/DeferredInsetsTask (kind 1). No project code makes that task with
 * kind 1 (Room runs its own), so this never runs.
 */
public final class Collector {
    /** (RoomDatabase, CancellableContinuation, transaction block, Continuation) */
    public Collector(Source database, K2.h_2 continuation, Sink block, Object completion) {
    }
}
