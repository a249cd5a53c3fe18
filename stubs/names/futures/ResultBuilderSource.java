package futures;

import stubs.Bind;

/** Stands for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver. */
@Bind("androidx.concurrent.futures.CallbackToFutureAdapter$Resolver")
public interface ResultBuilderSource {
    /** attachCompleter(Completer) */
    Object attachCompleter(ResultBuilder completer) throws Exception;
}
