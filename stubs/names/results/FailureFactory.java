package results;

import stubs.Bind;

/** Stands for kotlin.ResultKt. */
@Bind("kotlin.ResultKt")
public final class FailureFactory {
    private FailureFactory() {
    }

    /** createFailure(Throwable) */
    @Bind("createFailure")
    public static native Object create(Throwable exception);
}
