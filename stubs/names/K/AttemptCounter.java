package K;

import stubs.Bind;

/** Stands for androidx.compose.runtime.MutableIntState. */
@Bind("androidx.compose.runtime.MutableIntState")
public interface AttemptCounter {
    /** getIntValue() */
    @Bind("getIntValue")
    int getCount();

    /** setIntValue(int) */
    @Bind("setIntValue")
    void setCount(int value);

    /** getIntValue() (Kotlin callers) */
    @Bind("getIntValue")
    int get();

    /** setIntValue(int) (Kotlin callers) */
    @Bind("setIntValue")
    void set(int value);
}
