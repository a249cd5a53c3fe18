package m1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okio.FileSystem;
import stubs.Bind;

/** Stands for androidx.datastore.core.okio.OkioStorage (of preferences). */
@Bind("androidx.datastore.core.okio.OkioStorage")
public final class N_2 implements androidx.datastore.core.Storage {
    /** OkioStorage(FileSystem.SYSTEM, PreferencesSerializer, default coordinator, producePath): R8 folded all but the last */
    @Bind("of")
    public N_2(Function0 producePath) {
    }

    /** OkioStorage(FileSystem, OkioSerializer, Function2 coordinatorProducer, Function0 producePath, mask, marker) */
    public N_2(FileSystem fileSystem, androidx.datastore.core.okio.OkioSerializer serializer, Function2 coordinatorProducer,
            Function0 producePath, int mask, DefaultConstructorMarker marker) {
    }

    /** serves new N_2(producePath) */
    public static N_2 of(Function0 producePath) {
        return new N_2(FileSystem.SYSTEM, androidx.datastore.preferences.core.PreferencesSerializer.INSTANCE, null, producePath, 4, null);
    }

    /** createConnection() */
    public native androidx.datastore.core.StorageConnection createConnection();
}
