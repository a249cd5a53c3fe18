package F1;

import stubs.Bind;

/** Stands for androidx.sqlite.SQLiteConnection. */
@Bind("androidx.sqlite.SQLiteConnection")
public interface a_2 extends androidx.sqlite.SQLiteConnection {
    /** prepare(String) */
    @Bind("prepare")
    c_2 T(String sql);
}
