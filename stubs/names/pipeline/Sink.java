package pipeline;

/**
 * Compile-only stand-in (not bound) for the transaction block (a suspend Function2) that ui/insets/DeferredInsetsTask
 * kind 1 (a copy of Room's startTransactionCoroutine runnable that nothing in the project makes) casts.
 */
public final class Sink {
    private Sink() {
    }
}
