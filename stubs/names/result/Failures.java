package result;

import stubs.Bind;

/** Stands for kotlin.ResultKt. */
@Bind("kotlin.ResultKt")
public final class Failures {
    private Failures() {
    }

    /** createFailure(Throwable) */
    @Bind("createFailure")
    public static native Object wrap(Throwable exception);
}
