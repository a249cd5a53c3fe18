package runtime;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Ref.ObjectRef. */
@Bind("kotlin.jvm.internal.Ref$ObjectRef")
public class ConfigSource implements java.io.Serializable {
    /** Ref.ObjectRef() */
    public ConfigSource() {
    }

    /** element */
    @Bind("element")
    public Object value;
}
