package runtime;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Ref.BooleanRef. */
@Bind("kotlin.jvm.internal.Ref$BooleanRef")
public class FlagHolder implements java.io.Serializable {
    /** Ref.BooleanRef() */
    public FlagHolder() {
    }

    /** element */
    @Bind("element")
    public boolean value;
}
