package z2;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function1. */
@Bind("kotlin.jvm.functions.Function1")
public interface c_2 {
    /** invoke(Object) */
    @Bind("invoke")
    Object l(Object p1);
}
