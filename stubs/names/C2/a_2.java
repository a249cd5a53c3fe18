package C2;

import stubs.Bind;

/**
 * R8 grab-bag: statics of kotlin.ResultKt, androidx.sqlite.SQLite, androidx.compose.foundation.ImageKt,
 * androidx.activity.compose.ActivityResultRegistryKt and androidx.compose.runtime.saveable.RememberSaveableKt, and the
 * app's own decoder of engine steps (p). Not bound: it stands for no single class. Its Compose members take Object where
 * composers, modifiers and lambdas come in under several names.
 */
public final class a_2 {
    private a_2() {
    }

    /** kotlin.ResultKt.createFailure(Throwable) */
    @Bind(owner = "kotlin.ResultKt", value = "createFailure")
    public static native Object n(Throwable exception);

    /** kotlin.ResultKt.throwOnFailure(Object) */
    @Bind(owner = "kotlin.ResultKt", value = "throwOnFailure")
    public static native void K(Object result);

    /**
     * The app's own decoder of NativeRime.step's array, which R8 put here (real code, not a library member):
     * {preedit, commit, page, lastPage "1"/"0", handled "1"/"0", the page's candidates...}, as
     * stubs/rime-jni/lexi_rime.c writes it. StepTask fills in rawInput and commitReading.
     */
    public static engine.EngineState p(String[] state) {
        return new engine.EngineState(state[0], state[1], Integer.parseInt(state[2]), state[3].equals("1"),
                state[4].equals("1"), java.util.Arrays.asList(state).subList(5, state.length), "", "");
    }

    /** androidx.sqlite.SQLite.execSQL(SQLiteConnection, String) */
    @Bind(owner = "androidx.sqlite.SQLite", value = "execSQL")
    public static native void t(F1.a_2 connection, String sql);

    /** RememberSaveableKt.rememberSaveable(inputs, saver, key, init, composer, changed, default); R8 dropped key */
    public static Object E(Object[] inputs, Object saver, Object init, Object composer, int changed, int mask) {
        return rememberSaveable(inputs, (androidx.compose.runtime.saveable.Saver) saver, null,
                (kotlin.jvm.functions.Function0) init, (androidx.compose.runtime.Composer) composer, changed, mask);
    }

    /** ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed = 0) */
    public static c.h_2 D(Object contract, Object onResult, Object composer) {
        return (c.h_2) (Object) androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (androidx.activity.result.contract.ActivityResultContract) contract,
                (kotlin.jvm.functions.Function1) onResult, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** ImageKt.Image(painter, contentDescription = null, modifier, alignment, contentScale, alpha, colorFilter, ...) */
    public static void b(Object painter, Object modifier, Object alignment, Object contentScale, float alpha,
            Object colorFilter, Object composer, int changed, int mask) {
        androidx.compose.foundation.ImageKt.Image((androidx.compose.ui.graphics.painter.Painter) painter, null,
                (androidx.compose.ui.Modifier) modifier, (androidx.compose.ui.Alignment) alignment,
                (androidx.compose.ui.layout.ContentScale) contentScale, alpha,
                (androidx.compose.ui.graphics.ColorFilter) colorFilter, (androidx.compose.runtime.Composer) composer,
                changed, mask);
    }

    /** RememberSaveableKt.rememberSaveable(Object[], Saver, String, Function0, Composer, int, int): Object */
    @Bind(owner = "androidx.compose.runtime.saveable.RememberSaveableKt", value = "rememberSaveable")
    private static native Object rememberSaveable(Object[] inputs, androidx.compose.runtime.saveable.Saver saver,
            String key, kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer composer, int changed,
            int mask);
}
