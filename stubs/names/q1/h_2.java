package q1;

import stubs.Bind;

/** Stands for androidx.room.RoomOpenDelegate. */
@Bind("androidx.room.RoomOpenDelegate")
public abstract class h_2 implements androidx.room.RoomOpenDelegateMarker {
    /** RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) */
    public h_2(int version, String identityHash, String legacyIdentityHash) {
    }

    /** createAllTables(SQLiteConnection) */
    @Bind("createAllTables")
    public abstract void a(F1.a_2 connection);

    /** dropAllTables(SQLiteConnection) */
    @Bind("dropAllTables")
    public abstract void b(F1.a_2 connection);

    /** onCreate(SQLiteConnection) */
    @Bind("onCreate")
    public abstract void c(F1.a_2 connection);

    /** onOpen(SQLiteConnection) */
    @Bind("onOpen")
    public abstract void d(F1.a_2 connection);

    /** onPostMigrate(SQLiteConnection) */
    @Bind("onPostMigrate")
    public abstract void e(F1.a_2 connection);

    /** onPreMigrate(SQLiteConnection) */
    @Bind("onPreMigrate")
    public abstract void f(F1.a_2 connection);

    /** onValidateSchema(SQLiteConnection) */
    @Bind("onValidateSchema")
    public abstract x1.D_2 g(F1.a_2 connection);
}
