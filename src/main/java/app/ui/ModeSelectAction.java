/*
 * Zero-argument callback that writes a fixed pair of values into modeState and providerState, with
 * the pair chosen by variant.
 */
package app.ui;

import dev.lexi.keyboard.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeSelectAction implements Function0 {
    public final int variant;
    public final K.Z_2 modeState;
    public final K.Z_2 providerState;

    public ModeSelectAction(K.Z_2 mutableState, K.Z_2 mutableState2, int i) {
        this.variant = i;
        this.modeState = mutableState;
        this.providerState = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final K.Z_2 state2 = this.providerState;
        final K.Z_2 state = this.modeState;
        // Variants 0 and 1 put a mode string into modeState and the same literal into
        // providerState. Any other variant stores Boolean.TRUE in modeState, so modeState holds a
        // String or a Boolean depending on which variant last ran.
        switch (this.variant) {
            case 0:
                int i = MainActivity.$stable;
                state.setValue("Voice");
                state2.setValue("本地模型");
                return unit;
            case 1:
                int i2 = MainActivity.$stable;
                state.setValue("all");
                state2.setValue("本地模型");
                return unit;
            default:
                state.setValue(Boolean.TRUE);
                state2.setValue("登录");
                return unit;
        }
    }
}
