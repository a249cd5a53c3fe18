package l2;

import stubs.Bind;

/** Stands for kotlin.Result. */
@Bind("kotlin.Result")
public final class k_2 {
    /** box-impl(Object) */
    @Bind("box-impl")
    public k_2(Object value) {
    }

    /** exceptionOrNull-impl(Object) */
    @Bind("exceptionOrNull-impl")
    public static native Throwable a(Object result);
}
