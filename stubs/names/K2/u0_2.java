package K2;

import stubs.Bind;

/** Stands for kotlinx.coroutines.CompletableJob. */
@Bind("kotlinx.coroutines.CompletableJob")
public interface u0_2 extends kotlinx.coroutines.CompletableJob {
}
