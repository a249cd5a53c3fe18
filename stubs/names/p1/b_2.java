/*
 * Field a stays null here, unlike MutablePreferences.
 */
package p1;

import java.util.Map;

import stubs.Bind;

/** Stands for androidx.datastore.preferences.core.MutablePreferences. */
@Bind("androidx.datastore.preferences.core.MutablePreferences")
public final class b_2 {
    /** preferencesMap, read through getPreferencesMap$datastore_preferences_core() */
    @Bind("getPreferencesMap$datastore_preferences_core")
    public Map a;

    private b_2() {
    }

    /** set(Preferences.Key, Object) */
    @Bind("set")
    public native void c(d_2 key, Object value);
}
