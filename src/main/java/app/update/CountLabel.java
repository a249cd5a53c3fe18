/*
 * Shows one text label for a count: a count of 0 shows "关闭", and any other count shows the number
 * followed by " 条", so 3 becomes "3 条".
 */
package app.update;

import H.w2_2;

public final class CountLabel implements z2.Function2 {
    public final int count;

    public CountLabel(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        // When the low two bits of the flags equal 2 and B() returns true, only R() is called and
        // no text is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            w2_2.b(this.count == 0 ? "关闭" : this.count + " 条", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return l2.Unit.INSTANCE;
    }
}
