package K;

import stubs.Bind;

/** Stands for androidx.compose.runtime.MutableState (getValue/setValue come from the real interface). */
@Bind("androidx.compose.runtime.MutableState")
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
