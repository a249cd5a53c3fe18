package S;

import androidx.compose.runtime.Composer;
import stubs.Bind;

/** Stands for androidx.compose.runtime.internal.ComposableLambdaImpl. */
@Bind("androidx.compose.runtime.internal.ComposableLambdaImpl")
public final class d_2 implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    /** ComposableLambdaImpl(int key, boolean tracked, Object block) */
    public d_2(int key, boolean tracked, Object block) {
    }

    /** ComposableLambdaImpl(key, tracked, block), called with the arguments (key, block, tracked) */
    @Bind("create")
    public d_2(int key, Object block, boolean tracked) {
    }

    /** new ComposableLambdaImpl(key, tracked, block) */
    public static d_2 create(int key, Object block, boolean tracked) {
        return new d_2(key, tracked, block);
    }

    /** invoke(Composer, int) */
    @Bind("invoke")
    public native Object j(Composer composer, int changed);

    /** invoke(Object, Composer, int) */
    @Bind("invoke")
    public native Object i(Object p1, Composer composer, int changed);

    /** invoke(Object, Object) */
    public native Object invoke(Object p1, Object p2);

    /** invoke(Object, Object, Object) */
    public native Object invoke(Object p1, Object p2, Object p3);
}
