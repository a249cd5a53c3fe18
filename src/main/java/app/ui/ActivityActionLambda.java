/*
 * Wraps the activity's AppContent as a two-argument callback: the first argument is cast to the
 * composer and the second is unboxed but not used. Both kinds make the same call, with flags from
 * K.b_2.z(1).
 */
package app.ui;

import dev.lexi.keyboard.MainActivity;

public final class ActivityActionLambda implements z2.Function2 {
    public final int kind;
    public final MainActivity activity;

    /**
     * The middle int parameter is ignored; only kind and the activity are kept.
     */
    public ActivityActionLambda(MainActivity mainActivity, int i, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.Unit unit = l2.Unit.INSTANCE;
        K.o_2 composer = (K.o_2) obj;
        ((Integer) obj2).intValue();
        int zero = MainActivity.$stable;
        int changedFlags = K.b_2.z(1);
        switch (this.kind) {
            case 0:
                this.activity.AppContent(composer, changedFlags);
                return unit;
            default:
                this.activity.AppContent(composer, changedFlags);
                return unit;
        }
    }
}
