package pipeline;

/**
 * Compile-only stand-in (not bound) for androidx.room.RoomDatabase as ui/insets/DeferredInsetsTask kind 1 (a copy of
 * Room's startTransactionCoroutine runnable that nothing in the project makes) casts it.
 */
public final class Source {
    private Source() {
    }
}
