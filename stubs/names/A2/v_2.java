package A2;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Ref.IntRef (also runtime.ConfigHolder, which stands for the same class). */
@Bind("kotlin.jvm.internal.Ref$IntRef")
public final class v_2 extends runtime.ConfigHolder implements java.io.Serializable {
    /** Ref.IntRef() */
    public v_2() {
    }

    /** element */
    @Bind("element")
    public int d;
}
