package intrinsics;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Lambda. */
@Bind("kotlin.jvm.internal.Lambda")
public abstract class LambdaBase {
    /** Lambda(int arity) */
    public LambdaBase(int arity) {
    }
}
