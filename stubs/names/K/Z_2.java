package K;

import stubs.Bind;

/** Stands for androidx.compose.runtime.MutableState. */
@Bind("androidx.compose.runtime.MutableState")
public interface Z_2 extends U0_2 {
    /** setValue(Object) */
    void setValue(Object value);
}
