/*
 * Deferred action that calls the Function2 stored in step.d with 1 and value, but only while
 * state.d is zero.
 */
package app.keyboard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredStep implements Function0 {
    public final A2.v_2 state;
    public final A2.x_2 step;
    public final int value;

    public DeferredStep(A2.v_2 state, A2.x_2 step, int value) {
        this.state = state;
        this.step = step;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Any nonzero state.d makes invoke a no-op that just returns Unit.
        if (this.state.d == 0) {
            Function2 listener = (Function2) this.step.d;
            if (listener != null) {
                listener.invoke(1, this.value);
            } else {
                // A null listener raises UninitializedPropertyAccessException naming step; the
                // throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("step");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
