package lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** ComposableLambdaKt.rememberComposableLambda as called with tracked folded (an alias of S.j_2.d). Stays at run time. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** ComposableLambdaKt.rememberComposableLambda(int, true, Object, Composer, 0); typed by the caller */
    @SuppressWarnings("unchecked")
    public static <T> T rememberLambda(int key, Object block, Object composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, (Composer) composer, 0);
    }
}
