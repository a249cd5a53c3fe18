/*
 * COROUTINE_SUSPENDED is never set here, so it stays null, unlike Kotlin's singleton.
 */
package app.suspend;

import stubs.Bind;

/** Stands for kotlin.coroutines.intrinsics.CoroutineSingletons. */
@Bind("kotlin.coroutines.intrinsics.CoroutineSingletons")
public final class SuspendState {
    private SuspendState() {
    }

    /** COROUTINE_SUSPENDED */
    public static SuspendState COROUTINE_SUSPENDED;
}
