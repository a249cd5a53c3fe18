package A2;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Ref.IntRef. */
@Bind("kotlin.jvm.internal.Ref$IntRef")
public final class v_2 implements java.io.Serializable {
    /** Ref.IntRef() */
    public v_2() {
    }

    /** element */
    @Bind("element")
    public int d;
}
