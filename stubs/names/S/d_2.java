package S;

import stubs.Bind;

/**
 * Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (a ComposableLambda: Function2, Function3,
 * Function4 ... over the composer and the changed flags).
 */
@Bind("androidx.compose.runtime.internal.ComposableLambdaImpl")
public final class d_2 implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3,
        kotlin.jvm.functions.Function4, z2.e_2, z2.f_2, z2.g_2 {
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

    /** invoke(Object, Object) = invoke(Composer, int) */
    public native Object invoke(Object composer, Object changed);

    /** invoke(Object, Object, Object) = invoke(Object, Composer, int) */
    public native Object invoke(Object p1, Object composer, Object changed);

    /** invoke(Object, Object, Object, Object) = invoke(Object, Object, Composer, int) */
    public native Object invoke(Object p1, Object p2, Object composer, Object changed);

    /** invoke(Object, Object) */
    @Bind("invoke")
    public native Object j(Object composer, Object changed);

    /** invoke(Object, Object, Object) */
    @Bind("invoke")
    public native Object i(Object p1, Object composer, Object changed);

    /** invoke(Object, Object, Object, Object) */
    @Bind("invoke")
    public native Object g(Object p1, Object p2, Object composer, Object changed);
}
