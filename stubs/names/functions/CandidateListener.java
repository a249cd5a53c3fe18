/*
 * Unlike Function1's abstract invoke, these defaults call one another circularly.
 */
package functions;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function1. */
@Bind("kotlin.jvm.functions.Function1")
public interface CandidateListener extends z2.c_2 {
    /** invoke(Object) */
    default Object invoke(Object p1) {
        return onResult(p1);
    }

    /** invoke(Object) */
    @Bind("invoke")
    default Object onResult(Object p1) {
        return accept(p1);
    }

    /** invoke(Object) */
    @Bind("invoke")
    default Object accept(Object p1) {
        return invoke(p1);
    }

    /** invoke(Object) */
    @Bind("invoke")
    default Object l(Object p1) {
        return invoke(p1);
    }
}
