package functions;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function4. */
@Bind("kotlin.jvm.functions.Function4")
public interface ContentRenderer {
    /** invoke(Object, Object, Object, Object) */
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
