package p2;

import stubs.Bind;

/** Stands for kotlin.coroutines.Continuation. */
@Bind("kotlin.coroutines.Continuation")
public interface Continuation {
}
