/*
 * Function2.invoke is abstract; these defaults recurse.
 */
package functions;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function2. */
@Bind("kotlin.jvm.functions.Function2")
public interface StepCallback {
    /** invoke(Object, Object) */
    default Object invoke(Object p1, Object p2) {
        return call(p1, p2);
    }

    /** invoke(Object, Object) */
    @Bind("invoke")
    default Object call(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
