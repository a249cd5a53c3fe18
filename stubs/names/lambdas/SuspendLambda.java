package lambdas;

import stubs.Bind;

/** Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (the base of SuspendLambda, which declares getContext). */
@Bind("kotlin.coroutines.jvm.internal.ContinuationImpl")
public abstract class SuspendLambda {
    private SuspendLambda() {
    }

    /** getContext() (read as a field) */
    @Bind("getContext")
    public runtime.CoroutineContext context;
}
