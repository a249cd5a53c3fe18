package app.sync;

import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.MutexKt;
import stubs.Bind;

/** Stands for kotlinx.coroutines.sync.MutexImpl, what Mutex() makes. */
@Bind("kotlinx.coroutines.sync.MutexImpl")
public class SuspendLock extends MutexImpl {
    /** MutexImpl(boolean) */
    public SuspendLock(boolean locked) {
        super(locked);
    }

    /** Mutex() */
    @Bind("create")
    public SuspendLock() {
        super(false);
    }

    /** MutexKt.Mutex(false) */
    public static SuspendLock create() {
        return (SuspendLock) MutexKt.Mutex(false);
    }
}
