package z2;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function1. */
@Bind("kotlin.jvm.functions.Function1")
public interface CandidateListener {
    /** invoke(Object) */
    Object invoke(Object p1);
}
