package r2;

import stubs.Bind;

/** Stands for kotlin.coroutines.jvm.internal.SuspendLambda. */
@Bind("kotlin.coroutines.jvm.internal.SuspendLambda")
public abstract class i_2 extends c_2 {
    /** SuspendLambda(int arity, Continuation completion) */
    public i_2(int arity, p2.c_2 completion) {
        super(completion);
    }

    /** create(Object, Continuation) */
    @Bind("create")
    public native p2.c_2 f(Object value, p2.c_2 completion);
}
