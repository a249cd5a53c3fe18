package core;

import stubs.Bind;

/** Stands for kotlin.Result. */
@Bind("kotlin.Result")
public final class ResultHolder implements java.io.Serializable {
    private ResultHolder() {
    }

    /** unbox-impl() (the private boxed value) */
    @Bind("unbox-impl")
    public Object value;

    /** exceptionOrNull-impl(Object) */
    @Bind("exceptionOrNull-impl")
    public static native Throwable exceptionOf(Object result);
}
