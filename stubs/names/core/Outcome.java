package core;

import stubs.Bind;

/** Stands for kotlin.Result. */
@Bind("kotlin.Result")
public final class Outcome implements java.io.Serializable {
    private Outcome() {
    }

    /** unbox-impl() (the private boxed value) */
    @Bind("unbox-impl")
    public Object status;
}
