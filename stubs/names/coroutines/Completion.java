package coroutines;

import stubs.Bind;

/** Stands for kotlinx.coroutines.CompletableJob. */
@Bind("kotlinx.coroutines.CompletableJob")
public interface Completion extends kotlinx.coroutines.CompletableJob {
    /** join() (suspend) */
    @Bind("join")
    Object k0(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
