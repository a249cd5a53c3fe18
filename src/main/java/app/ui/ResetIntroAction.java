/*
 * Callback that returns the intro to its start: MainActivity.setCount sets pageState to 0 and
 * MainActivity.setFlag sets visible to true.
 */
package app.ui;

import dev.lexi.keyboard.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetIntroAction implements Function0 {
    public final int variant;
    public final K.e0_2 pageState;
    public final K.Z_2 visible;

    public ResetIntroAction(K.e0_2 pageState, K.Z_2 visible, int i) {
        this.variant = i;
        this.pageState = pageState;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same two calls, so every variant value gives the same result; the
        // count is reset before visible is set.
        switch (this.variant) {
            case 0:
                MainActivity.setCount((androidx.compose.runtime.MutableIntState) this.pageState, 0);
                MainActivity.setFlag(this.visible, true);
                return Unit.INSTANCE;
            default:
                MainActivity.setCount((androidx.compose.runtime.MutableIntState) this.pageState, 0);
                MainActivity.setFlag(this.visible, true);
                return Unit.INSTANCE;
        }
    }
}
