package m1;

import java.util.List;

import androidx.datastore.core.DataMigrationInitializer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The migrations init task of androidx.datastore.core.DataMigrationInitializer (getInitializer's lambda, not public).
 * Not bound: it runs the real task that getInitializer(migrations) returns.
 */
public final class d_2 implements Function2 {
    private final Function2 initializer;

    /** DataMigrationInitializer$Companion$getInitializer$1(List migrations, Continuation) */
    public d_2(List migrations, Continuation completion) {
        this.initializer = DataMigrationInitializer.Companion.getInitializer(migrations);
    }

    /** invoke(InitializerApi, Continuation) */
    @Override
    public Object invoke(Object api, Object completion) {
        return initializer.invoke(api, completion);
    }
}
