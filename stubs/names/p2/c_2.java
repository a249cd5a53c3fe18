package p2;

import stubs.Bind;

/** Stands for kotlin.coroutines.Continuation. */
@Bind("kotlin.coroutines.Continuation")
public interface c_2 extends kotlin.coroutines.Continuation {
}
