package z2;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function2. */
@Bind("kotlin.jvm.functions.Function2")
public interface Function2 {
    /** invoke(Object, Object) */
    Object invoke(Object p1, Object p2);
}
