package K2;

import stubs.Bind;

/** Stands for kotlinx.coroutines.CompletableDeferred. */
@Bind("kotlinx.coroutines.CompletableDeferred")
public interface n_2 {
    /** complete(Object) */
    @Bind("complete")
    boolean Z(Object value);

    /** completeExceptionally(Throwable) */
    @Bind("completeExceptionally")
    boolean l0(Throwable exception);
}
