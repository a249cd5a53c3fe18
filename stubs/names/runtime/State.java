package runtime;

import stubs.Bind;

/** Stands for androidx.compose.runtime.State (getValue is its own). */
@Bind("androidx.compose.runtime.State")
public interface State extends androidx.compose.runtime.State {
}
