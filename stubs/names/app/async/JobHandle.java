package app.async;

import stubs.Bind;

/** Stands for kotlinx.coroutines.CompletableJob. */
@Bind("kotlinx.coroutines.CompletableJob")
public interface JobHandle extends kotlinx.coroutines.CompletableJob {
}
