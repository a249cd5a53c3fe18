package K2;

import stubs.Bind;

/** Stands for kotlinx.coroutines.CompletableDeferred. */
@Bind("kotlinx.coroutines.CompletableDeferred")
public interface n_2 {
}
