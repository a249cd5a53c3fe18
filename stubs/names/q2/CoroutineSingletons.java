/*
 * COROUTINE_SUSPENDED stays null here.
 */
package q2;

import stubs.Bind;

/** Stands for kotlin.coroutines.intrinsics.CoroutineSingletons. */
@Bind("kotlin.coroutines.intrinsics.CoroutineSingletons")
public final class CoroutineSingletons {
    private CoroutineSingletons() {
    }

    /** COROUTINE_SUSPENDED */
    public static CoroutineSingletons COROUTINE_SUSPENDED;
}
