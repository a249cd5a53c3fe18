package r2;

import stubs.Bind;

/** Stands for kotlin.coroutines.jvm.internal.SuspendLambda. */
@Bind("kotlin.coroutines.jvm.internal.SuspendLambda")
public abstract class SuspendLambda implements p2.Continuation {
    /** SuspendLambda(int arity, Continuation completion) */
    public SuspendLambda(int arity, p2.Continuation completion) {
    }

    /** invokeSuspend(Object) */
    public abstract Object invokeSuspend(Object result);

    /** create(Object, Continuation) */
    public native p2.Continuation create(Object value, p2.Continuation completion);
}
