package C2;

import stubs.Bind;

/** Stands for kotlin.ResultKt. */
@Bind("kotlin.ResultKt")
public final class ResultKt {
    private ResultKt() {
    }

    /** throwOnFailure(Object) */
    public static native void throwOnFailure(Object result);

    /** createFailure(Throwable) */
    public static native Object createFailure(Throwable exception);
}
