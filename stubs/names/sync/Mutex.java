package sync;

import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.MutexKt;
import stubs.Bind;

/** Stands for kotlinx.coroutines.sync.MutexImpl, what Mutex() makes. */
@Bind("kotlinx.coroutines.sync.MutexImpl")
public class Mutex extends MutexImpl {
    /** MutexImpl(boolean) */
    public Mutex(boolean locked) {
        super(locked);
    }

    /** Mutex() */
    @Bind("create")
    public Mutex() {
        super(false);
    }

    /** MutexKt.Mutex(false) */
    public static Mutex create() {
        return (Mutex) MutexKt.Mutex(false);
    }
}
