package M1;

import stubs.Bind;

/** Stands for androidx.work.Data.Builder. */
@Bind("androidx.work.Data$Builder")
public final class h_2 {
    /** Data.Builder(), called with an R8 merge id */
    @Bind("of")
    public h_2(int id) {
    }

    /** Data.Builder() */
    public h_2() {
    }

    /** serves new h_2(id) */
    public static h_2 of(int id) {
        return new h_2();
    }

    /** put(String, Object) */
    public native h_2 put(String key, Object value);

    /** put(String key, Object value), arguments swapped by R8 */
    public h_2 c(Object value, String key) {
        return put(key, value);
    }

    /** build() */
    @Bind("build")
    public native j_2 b();
}
