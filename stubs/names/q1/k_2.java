package q1;

import stubs.Bind;

/**
 * Stands for androidx.room.EntityInsertAdapter, with the R8-merged static androidx.compose.foundation.lazy.grid.
 * LazyGridSpanKt.GridItemSpan(int).
 */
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

    /** androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(int) */
    @Bind(owner = "androidx.compose.foundation.lazy.grid.LazyGridSpanKt", value = "GridItemSpan")
    public static native long a(int currentLineSpan);
}
