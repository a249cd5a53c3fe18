package z2;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function3. */
@Bind("kotlin.jvm.functions.Function3")
public interface Function3 {
    /** invoke(Object, Object, Object) */
    Object invoke(Object p1, Object p2, Object p3);
}
