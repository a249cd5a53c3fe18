package m1;

import java.util.List;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import stubs.Bind;

/** Stands for androidx.datastore.core.DataStoreImpl. */
@Bind("androidx.datastore.core.DataStoreImpl")
public final class I_2<T> implements DataStore {
    /** DataStoreImpl(Storage, List initTasks, CorruptionHandler, CoroutineScope) */
    public I_2(androidx.datastore.core.Storage storage, List initTasks, CorruptionHandler corruptionHandler, CoroutineScope scope) {
    }

    /** getData() */
    public native Flow getData();

    /** updateData(Function2, Continuation) */
    public native Object updateData(Function2 transform, Continuation completion);

    // The internal members below are called only by the copy of DataStoreImpl's code in app/update/DataStoreUpdater.kt
    // (kinds 1 and 2), which nothing constructs: compile-only adapters that throw.

    /** readDataFromFileOrDefault() (internal) */
    public T i() {
        throw new UnsupportedOperationException();
    }

    /** coordinator (internal) */
    public Coordinator f() {
        throw new UnsupportedOperationException();
    }

    /** writeData(T, boolean updateCache) (internal) */
    public int j(T data, boolean updateCache) {
        throw new UnsupportedOperationException();
    }

    /** readDataOrHandleCorruption(boolean hasWriteFileLock) (internal) */
    public static <T> Data<T> e(I_2<T> store, boolean hasWriteFileLock) {
        throw new UnsupportedOperationException();
    }
}
