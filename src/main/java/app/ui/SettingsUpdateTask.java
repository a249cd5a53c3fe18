/*
 * Adjusts a shared step counter by an amount chosen by kind: kind 0 steps back by one, kind 2
 * resets to 1, and kinds 1, 3 and every other value step forward by one. No bounds are applied
 * here; IntroStepCoroutine clamps the value only when it saves it.
 */
package app.ui;

import dev.lexi.keyboard.MainActivity;

import K.AttemptCounter;
import app.update.KeyboardComposables;
import l2.Unit;
import z2.ClickHandler;

public final class SettingsUpdateTask implements ClickHandler {
    public final AttemptCounter stepCounter;
    public final int kind;
    public SettingsUpdateTask(AttemptCounter attemptCounter, int kind) {
        this.kind = kind;
        this.stepCounter = attemptCounter;
    }

    @Override
    public final Object run() {
        Object outcome = Unit.INSTANCE;
        AttemptCounter stepCounter = this.stepCounter;
        switch (this.kind) {
            case 0: {
                int zero = MainActivity.$stable;
                // Kinds 0 and 2 write through MainActivity.setCount, which needs the counter to
                // also be a MutableIntState; otherwise the cast throws ClassCastException.
                MainActivity.setCount((androidx.compose.runtime.MutableIntState) stepCounter, stepCounter.getCount() - 1);
                break;
            }
            case 1: {
                int zero = MainActivity.$stable;
                stepCounter.setCount(stepCounter.getCount() + 1);
                break;
            }
            case 2:
                MainActivity.setCount((androidx.compose.runtime.MutableIntState) stepCounter, 1);
                break;
            case 3:
                stepCounter.setCount(stepCounter.getCount() + 1);
                break;
            default:
                Object keyboardComposables = MainActivity.$stable;
                stepCounter.setCount(stepCounter.getCount() + 1);
                break;
        }
        return outcome;
    }
}
