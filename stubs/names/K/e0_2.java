package K;

import stubs.Bind;

/** Stands for androidx.compose.runtime.MutableIntState (the minified ParcelableSnapshotMutableIntState). */
@Bind("androidx.compose.runtime.MutableIntState")
public abstract class e0_2 implements AttemptCounter, Z_2 {
    /** SnapshotIntStateKt.mutableIntStateOf(int) */
    @Bind(owner = "androidx.compose.runtime.SnapshotIntStateKt", value = "mutableIntStateOf")
    public e0_2(int value) {
    }

    /** getIntValue() */
    @Bind("getIntValue")
    public abstract int g();

    /** setIntValue(int) */
    @Bind("setIntValue")
    public abstract void h(int value);
}
