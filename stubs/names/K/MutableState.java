package K;

import stubs.Bind;

/** Stands for androidx.compose.runtime.MutableState. */
@Bind("androidx.compose.runtime.MutableState")
public interface MutableState<T> {
    /** getValue() */
    T getValue();

    /** setValue(Object) */
    void setValue(T value);
}
