package K;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import stubs.Bind;

/**
 * R8-merged statics of androidx.compose.runtime (Updater, RecomposeScopeImplKt, SnapshotStateKt, EffectsKt,
 * ComposablesKt). Not bound; the adapters rebuild the arguments that minification dropped. Composers are typed by the
 * real interface, which K.o_2 implements. Stays at run time.
 */
public final class b_2 {
    private b_2() {
    }

    /** Updater.set-impl(Composer, Object, Function2) */
    @Bind(owner = "androidx.compose.runtime.Updater", value = "set-impl")
    private static native void set(Composer composer, Object value, Function2<?, ?, ?> block);

    /** Updater.set-impl(Composer, Object, Function2), with the setter typed by its alias */
    public static void w(Composer composer, Object value, Object block) {
        set(composer, value, (Function2<?, ?, ?>) block);
    }

    /** RecomposeScopeImplKt.updateChangedFlags(int) */
    @Bind(owner = "androidx.compose.runtime.RecomposeScopeImplKt", value = "updateChangedFlags")
    public static native int z(int flags);

    /** SnapshotStateKt.mutableStateOf(Object, SnapshotMutationPolicy), the policy left at its default */
    public static Z_2 s(Object value) {
        return (Z_2) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** SnapshotStateKt.collectAsState(StateFlow, CoroutineContext, Composer, int, int), the context defaulted */
    public static Z_2 k(Object flow, Composer composer) {
        return (Z_2) SnapshotStateKt.collectAsState((StateFlow<?>) flow, null, composer, 0, 1);
    }

    /** EffectsKt.LaunchedEffect(Object, Function2, Composer, int) */
    public static void e(Composer composer, Object key1, Object block) {
        EffectsKt.LaunchedEffect(key1, (Function2) block, composer, 0);
    }

    /** EffectsKt.LaunchedEffect(Object, Object, Function2, Composer, int) */
    public static void g(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    /** EffectsKt.DisposableEffect(Object, Function1, Composer, int) */
    public static void d(Object key1, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, (Function1) effect, composer, 0);
    }

    /** EffectsKt.createCompositionCoroutineScope(CoroutineContext, Composer), the body of rememberCoroutineScope() */
    public static Object l(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** ComposablesKt.getCurrentCompositeKeyHash(Composer, int) */
    @Bind(owner = "androidx.compose.runtime.ComposablesKt", value = "getCurrentCompositeKeyHash")
    private static native int keyHash(Composer composer, int changed);

    /** ComposablesKt.getCurrentCompositeKeyHash(Composer, int), the changed flags dropped */
    public static int p(Composer composer) {
        return keyHash(composer, 0);
    }
}
