package app.flow;

import stubs.Bind;

/** Stands for kotlinx.coroutines.flow.MutableStateFlow. */
@Bind("kotlinx.coroutines.flow.MutableStateFlow")
public interface StateHolder extends kotlinx.coroutines.flow.MutableStateFlow {
}
