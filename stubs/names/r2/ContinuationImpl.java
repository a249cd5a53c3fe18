package r2;

import stubs.Bind;

/** Stands for kotlin.coroutines.jvm.internal.ContinuationImpl. */
@Bind("kotlin.coroutines.jvm.internal.ContinuationImpl")
public abstract class ContinuationImpl implements p2.Continuation {
    /** ContinuationImpl(Continuation) */
    public ContinuationImpl(p2.Continuation completion) {
    }

    /** invokeSuspend(Object) */
    public abstract Object invokeSuspend(Object result);
}
