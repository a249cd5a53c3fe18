package z2;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function3. */
@Bind("kotlin.jvm.functions.Function3")
public interface f_2 {
    /** invoke(Object, Object, Object) */
    @Bind("invoke")
    Object i(Object p1, Object p2, Object p3);
}
