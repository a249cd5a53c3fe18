package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import stubs.Bind;

/** Stands for androidx.compose.runtime.Updater (statics of SnapshotStateKt and EffectsKt merged in). */
@Bind("androidx.compose.runtime.Updater")
public final class ComposerUpdater {
    /** Updater.set-impl(Composer, Object, Function2); the setter is any of the Function2 names */
    @Bind(value = "set-impl",
            desc = "(Landroidx/compose/runtime/Composer;Ljava/lang/Object;Lkotlin/jvm/functions/Function2;)V")
    public static native void set(Composer composer, Object value, Object block);

    /** Updater.set-impl(Composer, Object, Function2); the setter is any of the Function2 names */
    @Bind(value = "set-impl",
            desc = "(Landroidx/compose/runtime/Composer;Ljava/lang/Object;Lkotlin/jvm/functions/Function2;)V")
    public static native void w(Composer composer, Object value, Object block);

    /** SnapshotStateKt.mutableStateOf(value, structuralEqualityPolicy()) */
    public static MutableState s(Object value) {
        return (MutableState) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** SnapshotStateKt.mutableStateOf(value, structuralEqualityPolicy()) */
    public static MutableState mutableState(Object value) {
        return s(value);
    }

    /** EffectsKt.LaunchedEffect(key1, block, composer, 0), called as (composer, key1, block) */
    public static void launchedEffect(Composer composer, Object key1, callbacks.Function2 block) {
        EffectsKt.LaunchedEffect(key1, (kotlin.jvm.functions.Function2) (Object) block, composer, 0);
    }
}
