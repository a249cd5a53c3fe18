package o1;

import kotlin.collections.CollectionsKt;

/**
 * The default produceMigrations lambda of androidx.datastore.preferences.preferencesDataStore ({ listOf() }). Not bound:
 * the real lambda class is not public; this one does the same.
 */
public final class a_2 implements z2.c_2 {
    /** the singleton (INSTANCE) */
    public static final a_2 e = new a_2();

    /** invoke(Context) */
    @Override
    public Object l(Object context) {
        return CollectionsKt.emptyList();
    }
}
