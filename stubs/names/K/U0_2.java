package K;

import stubs.Bind;

/** Stands for androidx.compose.runtime.State (getValue comes from the real interface). */
@Bind("androidx.compose.runtime.State")
public interface U0_2 extends androidx.compose.runtime.State {
}
