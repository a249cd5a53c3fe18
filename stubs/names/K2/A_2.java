package K2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import stubs.Bind;

/**
 * Stands for kotlinx.coroutines.BuildersKt, with statics of JobKt, SupervisorKt and CoroutineScopeKt merged in. Blocks,
 * continuations and contexts come under several names, so those parameters are Object.
 */
@Bind("kotlinx.coroutines.BuildersKt")
public final class A_2 {
    /** launch(scope, context, start, block) with R8's default mask; start is CoroutineStart's ordinal + 1 (0: none) */
    public static Job v(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1], (Function2) block);
    }

    /** withContext(CoroutineContext, Function2, Continuation) */
    public static Object D(Object context, Object block, Object continuation) {
        return BuildersKt.withContext((CoroutineContext) context, (Function2) block, (Continuation) continuation);
    }

    /** runBlocking(CoroutineContext, Function2) */
    public static Object y(Object context, Object block) throws InterruptedException {
        return BuildersKt.runBlocking((CoroutineContext) context, (Function2) block);
    }

    /** JobKt.ensureActive(CoroutineContext) */
    public static void j(Object context) {
        JobKt.ensureActive((CoroutineContext) context);
    }

    /** CompletableDeferredKt.CompletableDeferred(null): the loads that IntroNavigation restarts complete what it makes */
    public static CompletableDeferred<?> a() {
        return CompletableDeferredKt.CompletableDeferred(null);
    }

    /** SupervisorKt.SupervisorJob(null) */
    public static u0_2 d() {
        return (u0_2) SupervisorKt.SupervisorJob(null);
    }

    /** CoroutineScopeKt.CoroutineScope(CoroutineContext) */
    public static P2.e_2 b(Object context) {
        return (P2.e_2) CoroutineScopeKt.CoroutineScope((CoroutineContext) context);
    }
}
