package m1;

/** Compile-only stand-in (not bound) for androidx.datastore.core.Data (internal): a value read from the store. */
public final class Data<T> {
    /** value */
    public T b;
    /** hashCode taken at read time */
    public int c;

    private Data() {
    }
}
