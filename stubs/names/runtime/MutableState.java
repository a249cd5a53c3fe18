package runtime;

import stubs.Bind;

/** Stands for androidx.compose.runtime.MutableState (getValue/setValue are its own). */
@Bind("androidx.compose.runtime.MutableState")
public interface MutableState extends androidx.compose.runtime.MutableState, State, StateValue {
}
