/*
 * Runs the settings copy at most once. Unless the receiver already holds true under "migrated", it
 * copies the String, Boolean and Integer values from SettingsStore.prefs, leaves out the key
 * "saved", then writes true under "migrated". invoke builds a fresh instance per receiver and runs
 * the body straight through.
 */
package app.lexicon;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// Copies the old SharedPreferences values (except "saved") into the DataStore once.
public final class MigrateSettings extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SettingsStore $source;

    public MigrateSettings(SettingsStore settingsStore, Continuation continuation) {
        super(2, continuation);
        this.$source = settingsStore;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        MigrateSettings migrateSettings = new MigrateSettings(this.$source, continuation);
        migrateSettings.L$0 = receiver;
        return migrateSettings;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MigrateSettings migrateSettings = (MigrateSettings) create((p1.b_2) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        migrateSettings.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        C2.a_2.K(result);
        p1.b_2 preferences = (p1.b_2) this.L$0;
        p1.d_2 migratedKey = V1.f_2.j("migrated");
        preferences.getClass();
        Object migrated = preferences.a.get(migratedKey);
        // A byte array found here is copied, and the copy is never Boolean.TRUE, so such a value
        // lets the copy run.
        if (migrated instanceof byte[]) {
            byte[] bytes = (byte[]) migrated;
            migrated = Arrays.copyOf(bytes, bytes.length);
            Intrinsics.checkNotNullExpressionValue(migrated, "copyOf(this, size)");
        }
        // Any value other than Boolean.TRUE lets the copy run.
        if (!Intrinsics.areEqual(migrated, Boolean.TRUE)) {
            Map<String, ?> all = this.$source.prefs.getAll();
            Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
            // The LinkedHashMap keeps getAll's iteration order for the writes below.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                if (!Intrinsics.areEqual(entry.getKey(), "saved")) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            // Example: {"theme"="dark", "size"=3, "ratio"=1.5f} writes theme and size and skips
            // ratio, because a Float matches none of the three types.
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                if (value instanceof String) {
                    Intrinsics.checkNotNull(key);
                    preferences.c(new p1.d_2(key), value);
                } else if (value instanceof Boolean) {
                    Intrinsics.checkNotNull(key);
                    preferences.c(V1.f_2.j(key), value);
                } else if (value instanceof Integer) {
                    Intrinsics.checkNotNull(key);
                    preferences.c(new p1.d_2(key), value);
                }
            }
            p1.d_2 doneKey = V1.f_2.j("migrated");
            Boolean done = Boolean.TRUE;
            // Written after all copied values, so a later run that sees true skips the whole copy.
            preferences.c(doneKey, done);
        }
        return Unit.INSTANCE;
    }
}
