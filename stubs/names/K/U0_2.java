package K;

import stubs.Bind;

/** Stands for androidx.compose.runtime.State. */
@Bind("androidx.compose.runtime.State")
public interface U0_2 {
    /** getValue() */
    Object getValue();
}
