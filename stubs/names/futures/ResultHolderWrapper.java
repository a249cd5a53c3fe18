package futures;

import stubs.Bind;

/** Stands for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture. */
@Bind("androidx.concurrent.futures.CallbackToFutureAdapter$SafeFuture")
public final class ResultHolderWrapper {
    /** SafeFuture(Completer) */
    public ResultHolderWrapper(ResultBuilder completer) {
    }

    /**
     * Adapter for the private field delegate, whose setException is protected: the copied code only calls
     * delegate.setException, which is what SafeFuture.setException does, so the future itself serves.
     */
    public ResultHolderWrapper getDelegate() {
        return this;
    }

    /** setException(Throwable) */
    public native boolean setException(Throwable t);
}
