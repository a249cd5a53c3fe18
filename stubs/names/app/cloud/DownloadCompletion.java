package app.cloud;

import stubs.Bind;

/** Stands for kotlin.coroutines.Continuation. */
@Bind("kotlin.coroutines.Continuation")
public interface DownloadCompletion {
}
