package K;

import stubs.Bind;

/** Stands for androidx.compose.runtime.MutableIntState. */
@Bind("androidx.compose.runtime.MutableIntState")
public abstract class AttemptCounter {
    AttemptCounter() {
    }

    /** getIntValue() */
    @Bind("getIntValue")
    public native int getCount();

    /** setIntValue(int) */
    @Bind("setIntValue")
    public native void setCount(int value);

    /** getIntValue() (Kotlin callers) */
    @Bind("getIntValue")
    public native int get();

    /** setIntValue(int) (Kotlin callers) */
    @Bind("setIntValue")
    public native void set(int value);
}
