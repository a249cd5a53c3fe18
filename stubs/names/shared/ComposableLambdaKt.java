package shared;

import androidx.compose.runtime.Composer;
import stubs.Bind;

/** Stands for androidx.compose.runtime.internal.ComposableLambdaKt. */
@Bind("androidx.compose.runtime.internal.ComposableLambdaKt")
public final class ComposableLambdaKt {
    /** rememberComposableLambda(key, true, block, composer, 0): tracked and changed were folded */
    public static S.d_2 d(int key, Object block, Composer composer) {
        return (S.d_2) (Object) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
