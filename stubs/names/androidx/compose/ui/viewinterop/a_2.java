package androidx.compose.ui.viewinterop;

/**
 * R8's copy of androidx.compose.ui.viewinterop.AndroidView_androidKt. Not bound: lambdas come in under several names.
 */
public final class a_2 {
    private a_2() {
    }

    /** AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, default) */
    public static void b(Object factory, Object modifier, Object update, Object composer, int changed, int mask) {
        AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) factory,
                (androidx.compose.ui.Modifier) modifier, (kotlin.jvm.functions.Function1) update,
                (androidx.compose.runtime.Composer) composer, changed, mask);
    }
}
