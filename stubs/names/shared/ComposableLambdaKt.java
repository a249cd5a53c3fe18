package shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import stubs.Bind;

/** Stands for androidx.compose.runtime.internal.ComposableLambdaKt. */
@Bind("androidx.compose.runtime.internal.ComposableLambdaKt")
public final class ComposableLambdaKt {
    /**
     * rememberComposableLambda(key, true, block, composer, 0): tracked and changed were folded;
     * the composer comes under any of its names
     */
    public static S.d_2 d(int key, Object block, Object composer) {
        ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key,
                true, block, (Composer) composer, 0);
        return (S.d_2) (Object) lambda;
    }
}
