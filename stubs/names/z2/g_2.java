package z2;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function4. */
@Bind("kotlin.jvm.functions.Function4")
public interface g_2 {
    /** invoke(Object, Object, Object, Object) */
    @Bind("invoke")
    Object g(Object p1, Object p2, Object p3, Object p4);
}
