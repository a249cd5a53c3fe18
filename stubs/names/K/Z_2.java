package K;

import stubs.Bind;

/** Stands for androidx.compose.runtime.MutableState (getValue/setValue come from the real interface). */
@Bind("androidx.compose.runtime.MutableState")
public interface Z_2 extends U0_2, MutableState, runtime.MutableState, androidx.compose.runtime.MutableState {
}
