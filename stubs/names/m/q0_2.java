package m;

import androidx.datastore.core.DataStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import stubs.Bind;

/** Stands for androidx.datastore.preferences.core.PreferenceDataStore (kind 8 of an R8-merged class, the only one used). */
@Bind("androidx.datastore.preferences.core.PreferenceDataStore")
public final class q0_2 implements DataStore {
    /** PreferenceDataStore(DataStore delegate), with the merged class's kind */
    @Bind("of")
    public q0_2(DataStore delegate, int kind) {
    }

    /** PreferenceDataStore(DataStore delegate) */
    public q0_2(DataStore delegate) {
    }

    /** serves new q0_2(delegate, 8) */
    public static q0_2 of(DataStore delegate, int kind) {
        return new q0_2(delegate);
    }

    /** getData() */
    public native Flow getData();

    /** updateData(Function2, Continuation) */
    public native Object updateData(Function2 transform, Continuation completion);
}
