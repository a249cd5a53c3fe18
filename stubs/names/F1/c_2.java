package F1;

import stubs.Bind;

/** Stands for androidx.sqlite.SQLiteStatement. */
@Bind("androidx.sqlite.SQLiteStatement")
public interface c_2 extends androidx.sqlite.SQLiteStatement {
    /** bindText(int, String), arguments swapped by R8 */
    default void h(String value, int index) {
        bindText(index, value);
    }

    /** bindNull(int) */
    @Bind("bindNull")
    void d(int index);

    /** bindLong(int, long) */
    @Bind("bindLong")
    void a(int index, long value);

    /** isNull(int) */
    @Bind("isNull")
    boolean B(int index);

    /** getText(int) */
    @Bind("getText")
    String i(int index);

    /** getLong(int) */
    @Bind("getLong")
    long k(int index);

    /** getDouble(int) */
    @Bind("getDouble")
    double N(int index);

    /** step() */
    @Bind("step")
    boolean H();
}
