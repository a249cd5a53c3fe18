package coroutines;

import stubs.Bind;

/** Stands for kotlinx.coroutines.CompletableJob. */
@Bind("kotlinx.coroutines.CompletableJob")
public interface Completion extends kotlinx.coroutines.CompletableJob {
}
