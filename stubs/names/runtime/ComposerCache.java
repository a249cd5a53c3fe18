package runtime;

import stubs.Bind;

/** Stands for androidx.compose.runtime.MutableIntState (setIntValue is its own). */
@Bind("androidx.compose.runtime.MutableIntState")
public interface ComposerCache extends androidx.compose.runtime.MutableIntState {
}
