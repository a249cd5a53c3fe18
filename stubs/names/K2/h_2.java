package K2;

import stubs.Bind;

/** Stands for kotlinx.coroutines.CancellableContinuation. */
@Bind("kotlinx.coroutines.CancellableContinuation")
public interface h_2 {
    /** isActive() */
    @Bind("isActive")
    boolean z();

    /** resumeWith(Object) */
    @Bind("resumeWith")
    void v(Object result);

    /** cancel(Throwable) */
    @Bind("cancel")
    boolean x(Throwable cause);
}
