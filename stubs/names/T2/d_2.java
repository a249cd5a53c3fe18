package T2;

import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.MutexKt;
import stubs.Bind;

/** Stands for kotlinx.coroutines.sync.MutexImpl, what Mutex() makes. */
@Bind("kotlinx.coroutines.sync.MutexImpl")
public class d_2 extends MutexImpl implements a_2 {
    /** MutexImpl(boolean) */
    public d_2(boolean locked) {
        super(locked);
    }

    /** Mutex() */
    @Bind("create")
    public d_2() {
        super(false);
    }

    /** MutexKt.Mutex(false) */
    public static d_2 create() {
        return (d_2) MutexKt.Mutex(false);
    }
}
