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
public final class I_2 implements DataStore {
    /** DataStoreImpl(Storage, List initTasks, CorruptionHandler, CoroutineScope) */
    public I_2(androidx.datastore.core.Storage storage, List initTasks, CorruptionHandler corruptionHandler, CoroutineScope scope) {
    }

    /** getData() */
    public native Flow getData();

    /** updateData(Function2, Continuation) */
    public native Object updateData(Function2 transform, Continuation completion);
}
