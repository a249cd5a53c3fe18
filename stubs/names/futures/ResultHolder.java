package futures;

import stubs.Bind;

/** Stands for androidx.concurrent.futures.ResolvableFuture. */
@Bind("androidx.concurrent.futures.ResolvableFuture")
public final class ResultHolder {
    /** ResolvableFuture.create() (the constructor is private) */
    @Bind("create")
    public ResultHolder() {
    }

    /** create() */
    public static native ResultHolder create();
}
