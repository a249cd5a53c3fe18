package A2;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Ref.ObjectRef (also runtime.ConfigSource, which stands for the same class). */
@Bind("kotlin.jvm.internal.Ref$ObjectRef")
public final class x_2 extends runtime.ConfigSource implements java.io.Serializable {
    /** Ref.ObjectRef() */
    public x_2() {
    }

    /** Ref.ObjectRef(), called with an R8 class-merging id that it ignores */
    @Bind("create")
    public x_2(int mergeId) {
    }

    /** Adapter serving new x_2(int): the id is dropped */
    public static x_2 create(int mergeId) {
        return new x_2();
    }

    /** element */
    @Bind("element")
    public Object d;
}
