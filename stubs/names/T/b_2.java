package T;

import stubs.Bind;

/** Stands for androidx.compose.runtime.saveable.SaverScope. */
@Bind("androidx.compose.runtime.saveable.SaverScope")
public interface b_2 {
}
