package o1;

import kotlinx.coroutines.CoroutineScope;

/**
 * The state of androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate, whose getValue the project inlines.
 * Not bound: the project only holds it (its name and corruption handler were folded away by R8).
 */
public final class b_2 {
    /** produceMigrations */
    public final z2.c_2 a;

    /** scope */
    public final K2.y_2 b;

    /** lock */
    public final Object c = new Object();

    /** INSTANCE, the data store once built */
    public volatile m.q0_2 d;

    /** PreferenceDataStoreSingletonDelegate(name, corruptionHandler, produceMigrations, scope), name and handler folded */
    public b_2(a_2 produceMigrations, CoroutineScope scope) {
        this.a = produceMigrations;
        this.b = (K2.y_2) scope;
    }
}
