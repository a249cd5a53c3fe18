package x1;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.Bind;

/** Stands for androidx.room.RoomDatabase (which it extends, so that kotlinc and javac see a RoomDatabase). */
@Bind("androidx.room.RoomDatabase")
public abstract class A_2 extends androidx.room.RoomDatabase {
    /** createOpenDelegate() */
    @Bind("createOpenDelegate")
    protected abstract androidx.room.RoomOpenDelegateMarker e();

    /** createInvalidationTracker() */
    @Bind("createInvalidationTracker")
    protected abstract j_2 d();

    /** getAutoMigrations(Map) (the parameter narrowed to LinkedHashMap by R8) */
    @Bind(value = "getAutoMigrations", desc = "(Ljava/util/Map;)Ljava/util/List;")
    public abstract List g(LinkedHashMap autoMigrationSpecs);

    /** getRequiredAutoMigrationSpecs() */
    @Bind("getRequiredAutoMigrationSpecs")
    public abstract Set j();

    /** getRequiredTypeConverters() */
    @Bind("getRequiredTypeConverters")
    protected abstract Map k();

    /** createOpenHelper(DatabaseConfiguration) */
    @Bind("createOpenHelper")
    public native androidx.sqlite.db.SupportSQLiteOpenHelper f(a_2 config);

    /** createInvalidationTracker(), which the subclasses serve as d() */
    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        throw new UnsupportedOperationException();
    }

    /** clearAllTables(), which R8 dropped from the subclasses */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    /**
     * internalInitInvalidationTracker(SQLiteConnection), protected in Room and called here from outside the subclass:
     * does what it does, through the tracker
     */
    public final void o(F1.a_2 connection) {
        getInvalidationTracker().internalInit$room_runtime_release(connection);
    }
}
