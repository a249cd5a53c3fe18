package flow;

import stubs.Bind;

/** Stands for kotlinx.coroutines.flow.MutableStateFlow. */
@Bind("kotlinx.coroutines.flow.MutableStateFlow")
public interface Deferred2 extends kotlinx.coroutines.flow.MutableStateFlow {
}
