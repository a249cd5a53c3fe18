package callbacks;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function1. */
@Bind("kotlin.jvm.functions.Function1")
public interface CandidateListener {
    /** invoke(Object) */
    default Object invoke(Object p1) {
        // This calls onError, which calls back here; Function1 leaves invoke abstract.
        return onError(p1);
    }

    /** invoke(Object) */
    @Bind("invoke")
    default Object onError(Object p1) {
        return invoke(p1);
    }
}
