package x1;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import stubs.Bind;

/** Stands for androidx.room.InvalidationTracker. */
@Bind("androidx.room.InvalidationTracker")
public class j_2 {
    /** observerMap (private; read only by a copy of Room code) */
    @Bind("observerMap")
    public Map d;

    /** observerMapLock (private; read only by a copy of Room code) */
    @Bind("observerMapLock")
    public ReentrantLock e;

    /** InvalidationTracker(RoomDatabase, Map shadowTablesMap, Map viewTables, String... tableNames) */
    public j_2(A_2 database, Map shadowTablesMap, Map viewTables, String... tableNames) {
    }

    /** internalInit$room_runtime_release(SQLiteConnection) */
    public native void internalInit$room_runtime_release(F1.a_2 connection);
}
