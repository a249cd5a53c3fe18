package K;

import stubs.Bind;

/** Stands for androidx.compose.runtime.MutableIntState (the minified ParcelableSnapshotMutableIntState). */
@Bind("androidx.compose.runtime.MutableIntState")
public class e0_2 extends AttemptCounter implements Z_2 {
    /** SnapshotIntStateKt.mutableIntStateOf(int) */
    @Bind(owner = "androidx.compose.runtime.SnapshotIntStateKt", value = "mutableIntStateOf")
    public e0_2(int value) {
    }

    /** getIntValue() */
    @Bind("getIntValue")
    public native int g();

    /** setIntValue(int) */
    @Bind("setIntValue")
    public native void h(int value);

    /** getValue() (declared because the stub is a class) */
    public native Object getValue();

    /** setValue(Object) (declared because the stub is a class) */
    public native void setValue(Object value);

    /** component1() (declared because the stub is a class) */
    public native Object component1();

    /** component2() (declared because the stub is a class) */
    public native kotlin.jvm.functions.Function1 component2();
}
