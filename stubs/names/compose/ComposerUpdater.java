package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

import stubs.Bind;

/**
 * Statics of androidx.compose.runtime.Updater and SnapshotStateKt. Not bound: it stands for no single class, and
 * composers and setters come in under several names, so the members take Object.
 */
public final class ComposerUpdater {
    private ComposerUpdater() {
    }

    /** Updater.set-impl(Composer, Object, Function2) */
    public static void set(Object composer, Object value, Object setter) {
        set((Composer) composer, value, (Function2) setter);
    }

    /** SnapshotStateKt.mutableStateOf(value, structuralEqualityPolicy()) */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Bind(owner = "androidx.compose.runtime.Updater", value = "set-impl")
    private static native void set(Composer composer, Object value, Function2 setter);
}
