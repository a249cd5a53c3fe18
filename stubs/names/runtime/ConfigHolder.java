package runtime;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Ref.IntRef. */
@Bind("kotlin.jvm.internal.Ref$IntRef")
public class ConfigHolder implements java.io.Serializable {
    /** Ref.IntRef() */
    public ConfigHolder() {
    }

    /** element */
    @Bind("element")
    public int value;
}
