package K2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import stubs.Bind;

/** Stands for kotlinx.coroutines.BuildersKt, with JobKt.ensureActive merged in. */
@Bind("kotlinx.coroutines.BuildersKt")
public final class BuildersKt {
    /** launch(scope, context, start, block) with R8's default mask; start is CoroutineStart's ordinal + 1 (0: none) */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return A_2.v(scope, context, start, block, mask);
    }

    /** JobKt.ensureActive(CoroutineContext) */
    public static void ensureActive(Object context) {
        JobKt.ensureActive((CoroutineContext) context);
    }
}
