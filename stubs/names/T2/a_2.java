package T2;

import stubs.Bind;

/** Stands for kotlinx.coroutines.sync.Mutex. */
@Bind("kotlinx.coroutines.sync.Mutex")
public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
