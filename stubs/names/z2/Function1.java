package z2;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function1. */
@Bind("kotlin.jvm.functions.Function1")
public interface Function1 extends z2.c_2 {
    /** invoke(Object) */
    Object invoke(Object p1);

    /** invoke(Object) */
    @Bind("invoke")
    default Object l(Object p1) {
        return invoke(p1);
    }
}
