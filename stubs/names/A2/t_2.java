package A2;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Ref.BooleanRef (also runtime.FlagHolder, which stands for the same class). */
@Bind("kotlin.jvm.internal.Ref$BooleanRef")
public final class t_2 extends runtime.FlagHolder implements java.io.Serializable {
    /** Ref.BooleanRef() */
    public t_2() {
    }

    /** element */
    @Bind("element")
    public boolean d;
}
