package app.core;

import stubs.Bind;

/** Stands for kotlin.Result (its static exceptionOrNull-impl). */
@Bind("kotlin.Result")
public final class ResultChecks {
    private ResultChecks() {
    }

    /** exceptionOrNull-impl(Object) */
    @Bind("exceptionOrNull-impl")
    public static native Throwable exceptionOf(Object result);
}
