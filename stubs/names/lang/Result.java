package lang;

import stubs.Bind;

/** Stands for kotlin.Result. */
@Bind("kotlin.Result")
public final class Result implements java.io.Serializable {
    private Result() {
    }

    /** unbox-impl() (the private boxed value) */
    @Bind("unbox-impl")
    public Object value;
}
