package A2;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Ref.ObjectRef (also runtime.ConfigSource, which stands for the same class). */
@Bind("kotlin.jvm.internal.Ref$ObjectRef")
public final class ObjectRef extends runtime.ConfigSource implements java.io.Serializable {
    /** Ref.ObjectRef() */
    public ObjectRef() {
    }

    /** Ref.ObjectRef(), called with an R8 class-merging id that it ignores */
    @Bind("create")
    public ObjectRef(int mergeId) {
    }

    /** Adapter serving new ObjectRef(int): the id is dropped */
    public static ObjectRef create(int mergeId) {
        return new ObjectRef();
    }

    /** element */
    public Object element;
}
