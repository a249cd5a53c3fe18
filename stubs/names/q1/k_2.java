package q1;

import stubs.Bind;

/** Stands for androidx.room.EntityInsertAdapter (its Compose member a is left to the Compose names). */
@Bind("androidx.room.EntityInsertAdapter")
public abstract class k_2 {
    /** EntityInsertAdapter() */
    public k_2() {
    }

    /** bind(SQLiteStatement, T) */
    @Bind("bind")
    public abstract void b(F1.c_2 statement, Object entity);

    /** createQuery() */
    @Bind("createQuery")
    public abstract String d();

    /** insert(SQLiteConnection, T) */
    @Bind("insert")
    public final native void h(F1.a_2 connection, Object entity);
}
