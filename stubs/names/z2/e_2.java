package z2;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function2. */
@Bind("kotlin.jvm.functions.Function2")
public interface e_2 {
    /** invoke(Object, Object) */
    @Bind("invoke")
    Object j(Object p1, Object p2);
}
