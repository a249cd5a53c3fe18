package results;

import stubs.Bind;

/** Stands for kotlin.Result (its static exceptionOrNull-impl). */
@Bind("kotlin.Result")
public final class ResultValues {
    private ResultValues() {
    }

    /** exceptionOrNull-impl(Object) */
    @Bind("exceptionOrNull-impl")
    public static native Throwable exceptionOrNull(Object result);
}
