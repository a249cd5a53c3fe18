package p1;

import stubs.Bind;

/** Stands for androidx.datastore.preferences.core.Preferences.Key. */
@Bind("androidx.datastore.preferences.core.Preferences$Key")
public final class d_2 {
    /** Preferences.Key(String name) */
    public d_2(String name) {
    }
}
