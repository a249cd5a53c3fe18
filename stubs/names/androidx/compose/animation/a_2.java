package androidx.compose.animation;

/**
 * R8's copy of androidx.compose.animation.AnimatedContentKt. Not bound: composers and lambdas come in under several
 * names.
 */
public final class a_2 {
    /** a static int of the class, read only for its class initialisation (value unused) */
    public static int b;

    private a_2() {
    }

    /**
     * AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
     * content, composer, changed, default); R8 dropped the default mask: contentAlignment and contentKey defaulted (40)
     */
    public static void a(Object targetState, Object modifier, Object transitionSpec, Object contentAlignment,
            String label, Object contentKey, Object content, Object composer, int changed) {
        AnimatedContentKt.AnimatedContent(targetState, (androidx.compose.ui.Modifier) modifier,
                (kotlin.jvm.functions.Function1) transitionSpec, (androidx.compose.ui.Alignment) contentAlignment,
                label, (kotlin.jvm.functions.Function1) contentKey, (kotlin.jvm.functions.Function4) content,
                (androidx.compose.runtime.Composer) composer, changed, 40);
    }
}
