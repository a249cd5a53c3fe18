package G1;

import stubs.Bind;

/** Stands for androidx.sqlite.db.SupportSQLiteDatabase. */
@Bind("androidx.sqlite.db.SupportSQLiteDatabase")
public interface b_2 {
}
