/*
 * Keeps one holder for the settings DataStore and builds the store the first time
 * getSettingsDataStore is called. The static block creates the holder from o1.a_2.e and a scope
 * made by K2.A_2. The getter caches the built object in the holder's d field, so later calls with
 * any Context return that same instance.
 */
package app.lexicon;

import K2.u0_2;

import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import m.q0_2;

import n.p0_2;

public abstract class SettingsStoreKt {
    public static final KProperty[] $$delegatedProperties;
    public static final o1.b_2 settingsStore;

    static {
        // Reference to the settingsDataStore property; the getter only passes it to a null check.
        $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(SettingsStoreKt.class, "settingsDataStore", "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
        o1.a_2 produceMigrations = o1.a_2.e;
        R2.c_2 ioDispatcher = K2.I_2.b;
        u0_2 job = K2.A_2.d();
        P2.e_2 scope = K2.A_2.b(a.a_2.Y(ioDispatcher, job));
        settingsStore = new o1.b_2(produceMigrations, scope);
    }

    // Builds the settings DataStore on first use, guarded by the holder's lock.
    public static final q0_2 getSettingsDataStore(Context context) {
        o1.b_2 dataStoreHolder = settingsStore;
        KProperty property = $$delegatedProperties[0];
        dataStoreHolder.getClass();
        Intrinsics.checkNotNullParameter(context, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // The fast path reads d without the lock, and the lock is taken only while d is still
        // null.
        q0_2 it = dataStoreHolder.d;
        if (it == null) {
            synchronized (dataStoreHolder.c) {
                // Checked again under the lock, so two threads that both passed the first check
                // build only one store.
                if (dataStoreHolder.d == null) {
                    // Only the application context is passed on to the builders below, never the
                    // Context given to this method.
                    Context applicationContext = context.getApplicationContext();
                    z2.c_2 produceMigrations = dataStoreHolder.a;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List migrations = (List) produceMigrations.l(applicationContext);
                    K2.y_2 scope = dataStoreHolder.b;
                    A0.b_2 produceFile = new A0.b_2(14, applicationContext, dataStoreHolder);
                    Intrinsics.checkNotNullParameter(migrations, "migrations");
                    m1.N_2 fileStorage = new m1.N_2(new p0_2(produceFile, 5));
                    H0.i_2 corruptionHandler = new H0.i_2(25);
                    List initTasks = n0.c_2.G(new m1.d_2(migrations, null));
                    dataStoreHolder.d = new q0_2(new q0_2(new m1.I_2(fileStorage, initTasks, corruptionHandler, scope), 8), 8);
                }
                q0_2 dataStore = dataStoreHolder.d;
                Intrinsics.checkNotNull(dataStore);
                it = dataStore;
            }
        }
        return it;
    }
}
