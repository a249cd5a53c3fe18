package A2;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Ref.BooleanRef. */
@Bind("kotlin.jvm.internal.Ref$BooleanRef")
public final class t_2 implements java.io.Serializable {
    /** Ref.BooleanRef() */
    public t_2() {
    }

    /** element */
    @Bind("element")
    public boolean d;
}
