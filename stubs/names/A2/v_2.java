package A2;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Ref.IntRef. */
@Bind("kotlin.jvm.internal.Ref$IntRef")
public final class v_2 {
    /** Ref.IntRef() */
    public v_2() {
    }

    /** element */
    @Bind("element")
    public int d;
}
