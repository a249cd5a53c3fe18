package p2;

import stubs.Bind;

/** Stands for kotlin.coroutines.ContinuationInterceptor. */
@Bind("kotlin.coroutines.ContinuationInterceptor")
public interface d_2 {
    /** ContinuationInterceptor.Key */
    @Bind("Key")
    kotlin.coroutines.ContinuationInterceptor.Key d = null;
}
