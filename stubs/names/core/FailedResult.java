package core;

import stubs.Bind;

/** Stands for kotlin.Result.Failure. */
@Bind("kotlin.Result$Failure")
public final class FailedResult implements java.io.Serializable {
    /**
     * Takes no exception here, unlike kotlin.Result.Failure, whose constructor takes one.
     */
    private FailedResult() {
    }
}
