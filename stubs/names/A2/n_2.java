package A2;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Lambda. */
@Bind("kotlin.jvm.internal.Lambda")
public abstract class n_2 {
    /** Lambda(int arity) */
    public n_2(int arity) {
    }
}
