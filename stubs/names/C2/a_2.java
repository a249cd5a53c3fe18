package C2;

import stubs.Bind;

/**
 * R8 grab-bag: statics of kotlin.ResultKt and androidx.sqlite.SQLite (its Compose members, rememberLauncherForActivityResult
 * with a Composer parameter, and an app-own parser are left out). Not bound: it stands for no single class.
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

    /** androidx.sqlite.SQLite.execSQL(SQLiteConnection, String) */
    @Bind(owner = "androidx.sqlite.SQLite", value = "execSQL")
    public static native void t(F1.a_2 connection, String sql);
}
