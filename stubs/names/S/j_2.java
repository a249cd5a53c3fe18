package S;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import stubs.Bind;

/** Stands for androidx.compose.runtime.internal.ComposableLambdaKt. */
@Bind("androidx.compose.runtime.internal.ComposableLambdaKt")
public final class j_2 {
    /**
     * rememberComposableLambda(key, true, block, composer, 0): tracked and changed were folded;
     * the composer comes under any of its names
     */
    public static d_2 d(int key, Object block, Object composer) {
        return (d_2) (Object) ComposableLambdaKt.rememberComposableLambda(key, true, block, (Composer) composer, 0);
    }
}
