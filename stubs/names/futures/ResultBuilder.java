package futures;

import stubs.Bind;

/** Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (only in code copied from getFuture). */
@Bind("androidx.concurrent.futures.CallbackToFutureAdapter$Completer")
public final class ResultBuilder {
    /** Completer.cancellationFuture (private) */
    public ResultHolder cancellationFuture;

    /** Completer.future */
    public ResultHolderWrapper future;

    /** Completer.tag */
    public Object tag;

    /** Completer() */
    public ResultBuilder() {
    }
}
