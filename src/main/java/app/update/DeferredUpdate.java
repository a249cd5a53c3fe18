/*
 * Runs one of two deferred actions, chosen by `branch`. `l` creates a fresh instance bound to the
 * given continuation and runs its `n` at once. In branch 0, `n` asks a `CloudDownloadManager` to
 * install an APK for a context. In any other branch, `n` works on an `m.b_2` store and writes one
 * computed value into two of its states.
 */
package app.update;

import android.content.Context;
import app.cloud.CloudDownloadManager;

public final class DeferredUpdate extends r2.i_2 implements z2.c_2 {
    public final Object receiver;
    public final Object argument;
    public final int branch;

    public DeferredUpdate(Object first, Object second, p2.c_2 continuation, int branch) {
        super(1, continuation);
        this.branch = branch;
        this.receiver = first;
        this.argument = second;
    }

    @Override
    public final Object l(Object object) {
        // `l` copies `receiver`, `argument` and `branch` into the new instance, so both instances
        // run the same action; it returns unit rather than `n`'s result.
        p2.c_2 continuation1 = (p2.c_2) object;

        switch (this.branch) {
            case 0:
            {
                DeferredUpdate subject = new DeferredUpdate(this.receiver, this.argument, continuation1, 0);
                l2.o_2 unit = l2.o_2.a;
                subject.n(unit);
                return unit;
            }

            default:
            {
                DeferredUpdate subject = new DeferredUpdate(this.receiver, this.argument, continuation1, 1);
                l2.o_2 unit = l2.o_2.a;
                subject.n(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object n(Object input) {
        switch (this.branch) {
            case 0:
            {
                C2.a_2.K(input);

                final CloudDownloadManager manager = ((CloudDownloadManager) this.receiver);

                Context context = (Context) this.argument;
                // Both optional arguments are passed as null.
                manager.installReadyApk(context, (Integer) null, null);

                return l2.o_2.a;
            }

            default:
            {
                C2.a_2.K(input);

                m.b_2 store = (m.b_2) receiver;
                // `m.b_2.b` is called before `m.b_2.a` computes the value, and the same value is
                // then set on `store.c.e` and `store.e` so the two stay in step.
                m.b_2.b(store);

                Object value = m.b_2.a(store, argument);

                store.c.e.setValue(value);
                store.e.setValue(value);

                return l2.o_2.a;
            }
        }
    }
}
