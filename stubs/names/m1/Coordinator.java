package m1;

/** Compile-only stand-in (not bound) for androidx.datastore.core.InterProcessCoordinator as DataStoreImpl calls it. */
public final class Coordinator {
    private Coordinator() {
    }

    /** getVersion() */
    public int a() {
        throw new UnsupportedOperationException();
    }
}
