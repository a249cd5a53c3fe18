package n;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import okio.Path;

/**
 * R8-merged lambda class; kind 5 is the produceFile wrapper of androidx.datastore.preferences.core.PreferenceDataStoreFactory
 * .create (PreferenceDataStoreFactory$create$delegate$1, not public, so this one does the same). Not bound.
 */
public final class p0_2 implements Function0 {
    public final Function0 a;
    public final int kind;

    public p0_2(Function0 produceFile, int kind) {
        this.a = produceFile;
        this.kind = kind;
    }

    /** kind 5: the preferences file as an okio Path, checked for the preferences_pb extension */
    @Override
    public Object invoke() {
        File file = (File) a.invoke();
        if (!FilesKt.getExtension(file).equals("preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return Path.Companion.get(file.getAbsoluteFile(), false);
    }
}
