package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import stubs.Bind;

/** Stands for kotlinx.coroutines.BuildersKt, with statics of JobKt, SupervisorKt and CoroutineScopeKt merged in. */
@Bind("kotlinx.coroutines.BuildersKt")
public final class AsyncBuilders {
    /** launch(scope, context, start, block) with R8's default mask; start is CoroutineStart's ordinal + 1 (0: none) */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return K2.A_2.v(scope, context, start, block, mask);
    }

    /** withContext(CoroutineContext, Function2, Continuation) */
    public static Object withContext(Object context, Object block, Object continuation) {
        return BuildersKt.withContext((CoroutineContext) context, (Function2) block, (Continuation) continuation);
    }

    /** CoroutineScopeKt.CoroutineScope(CoroutineContext) */
    public static app.scope.WorkScope scopeOf(Object context) {
        return (app.scope.WorkScope) CoroutineScopeKt.CoroutineScope((CoroutineContext) context);
    }

    /** SupervisorKt.SupervisorJob(null) */
    public static CompletableJob rootJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** JobKt.Job(null) */
    public static JobHandle newJob() {
        return (JobHandle) JobKt.Job(null);
    }
}
