// Stands for androidx.compose.runtime.MonotonicFrameClockKt.withFrameNanos, imported as K.withFrameNanos by .kt files.
// Stays at run time.
package K

/** MonotonicFrameClockKt.withFrameNanos(Function1, Continuation) */
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = androidx.compose.runtime.withFrameNanos(onFrame)
