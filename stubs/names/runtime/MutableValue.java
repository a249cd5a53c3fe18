package runtime;

import stubs.Bind;

/** Stands for androidx.compose.runtime.MutableState (getValue is its own). */
@Bind("androidx.compose.runtime.MutableState")
public interface MutableValue extends androidx.compose.runtime.MutableState {
}
