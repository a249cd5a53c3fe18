package r2;

import stubs.Bind;

/** Stands for kotlin.coroutines.jvm.internal.ContinuationImpl. */
@Bind("kotlin.coroutines.jvm.internal.ContinuationImpl")
public abstract class c_2 implements p2.c_2 {
    /** ContinuationImpl(Continuation) */
    public c_2(p2.c_2 completion) {
    }

    /** getContext() */
    public native kotlin.coroutines.CoroutineContext getContext();

    /** resumeWith(Object) */
    public native void resumeWith(Object result);

    /** invokeSuspend(Object) */
    @Bind("invokeSuspend")
    public abstract Object n(Object result) throws Exception;
}
