package l2;

import stubs.Bind;

/** Stands for kotlin.Result. */
@Bind("kotlin.Result")
public final class Result implements java.io.Serializable {
    private Result() {
    }

    /** unbox-impl() (the private boxed value) */
    @Bind("unbox-impl")
    public Object value;

    /** box-impl(Object): the boxed Result of a value (Unit, or a Failure) */
    @Bind("box-impl")
    public static native Result box(Object value);

    /** exceptionOrNull-impl(Object) */
    @Bind("exceptionOrNull-impl")
    public static native Throwable a(Object result);

    /** Stands for kotlin.Result.Failure. */
    @Bind("kotlin.Result$Failure")
    public static final class Failure implements java.io.Serializable {
        private Failure() {
        }
    }
}
