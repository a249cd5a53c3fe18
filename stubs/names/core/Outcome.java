package core;

import stubs.Bind;

/** Stands for kotlin.Result. */
@Bind("kotlin.Result")
public final class Outcome {
    private Outcome() {
    }

    /** unbox-impl() (the private boxed value) */
    @Bind("unbox-impl")
    public Object status;
}
