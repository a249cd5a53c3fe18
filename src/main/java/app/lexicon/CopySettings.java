/*
 * Writes every String, Boolean and Integer entry of a SettingsSnapshot into the object passed as
 * the lambda receiver, in a coroutine body with no suspension points. invoke builds a fresh
 * instance holding that receiver and runs it at once. Values of any other type, such as Long or
 * Float, are skipped.
 */
package app.lexicon;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Map;
import java.util.Set;

public final class CopySettings extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SettingsSnapshot $source;

    public CopySettings(SettingsSnapshot settingsSnapshot, Continuation continuation) {
        super(2, continuation);
        this.$source = settingsSnapshot;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        CopySettings copySettings = new CopySettings(this.$source, continuation);
        copySettings.L$0 = receiver;
        return copySettings;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // A fresh instance per call keeps each receiver in its own L$0, so separate calls never
        // share one.
        CopySettings copySettings = (CopySettings) create((p1.b_2) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        copySettings.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        C2.a_2.K(result);
        p1.b_2 preferences = (p1.b_2) this.L$0;
        for (Map.Entry entry : (Set<Map.Entry>) this.$source.entries.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                // String and Integer keys are wrapped with new p1.d_2, while Boolean keys go
                // through V1.f_2.j instead.
                preferences.c(new p1.d_2(key), value);
            } else if (value instanceof Boolean) {
                preferences.c(V1.f_2.j(key), value);
            } else if (value instanceof Integer) {
                preferences.c(new p1.d_2(key), value);
            }
        }
        return Unit.INSTANCE;
    }
}
