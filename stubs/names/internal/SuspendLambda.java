package internal;

import stubs.Bind;

/** Stands for kotlin.coroutines.jvm.internal.SuspendLambda. */
@Bind("kotlin.coroutines.jvm.internal.SuspendLambda")
public abstract class SuspendLambda implements coroutines.Continuation {
    /** SuspendLambda(int arity, Continuation completion) */
    public SuspendLambda(int arity, coroutines.Continuation completion) {
    }

    /** invokeSuspend(Object) */
    public abstract Object invokeSuspend(Object result);

    /** create(Object, Continuation) */
    public native coroutines.Continuation create(Object value, coroutines.Continuation completion);
}
