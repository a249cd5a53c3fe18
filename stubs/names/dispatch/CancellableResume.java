package dispatch;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import stubs.Bind;

/** Stands for kotlinx.coroutines.internal.DispatchedContinuationKt. */
@Bind("kotlinx.coroutines.internal.DispatchedContinuationKt")
public final class CancellableResume {
    /** resumeCancellableWith(Continuation, Object result), arguments swapped */
    public static void resumeCancellable(Object result, Continuation continuation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
