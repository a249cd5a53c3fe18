/*
 * Sets one shared mutable state to a fixed value chosen by an integer kind, for use as a click
 * handler. Most kinds write a Boolean, some write page names and one writes null, so the state
 * passed in must hold the type its kind writes. run always returns Unit.
 */
package app.ui;

import dev.lexi.keyboard.MainActivity;

import A2.Intrinsics;
import K.MutableState;
import l2.Unit;
import z2.ClickHandler;

public final class PreferenceSetterTask implements ClickHandler {
    public final MutableState preference;
    public final int kind;
    /**
     * State and kind are fixed at construction, so each instance always writes the same value,
     * except kind 0, whose result depends on the current state.
     */
    public PreferenceSetterTask(MutableState mutableState, int kind) {
        this.kind = kind;
        this.preference = mutableState;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.preference;
        // Values by kind: 0 picks a page from the current one; 1 to 4, 6 to 9 and 23 to 27 write
        // false; 5 writes null; 10, 13, 14, 17 and 18 write a page name; 11, 12, 15, 16, 19 to 22
        // and 28 write true.
        switch (this.kind) {
            case 0: {
                int zero = MainActivity.$stable;
                String str = (String) mutableState.getValue();
                // 本地模型 and 皮肤中心 map to 设置, and any other value, null included, maps to 键盘; so 皮肤中心
                // becomes 设置, while 设置 itself becomes 键盘.
                mutableState.setValue((Intrinsics.areEqual(str, "本地模型") || Intrinsics.areEqual(str, "皮肤中心")) ? "设置" : "键盘");
                break;
            }
            case 1: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 2: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 3: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 4: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 5: {
                int zero = MainActivity.$stable;
                // The only kind that writes null, so the state given with kind 5 must accept a
                // null value.
                mutableState.setValue(null);
                break;
            }
            case 6: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 7: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 8: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 9: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 10: {
                int zero = MainActivity.$stable;
                // Writes 设置 unconditionally, unlike kind 0, which derives it from the current
                // value.
                mutableState.setValue("设置");
                break;
            }
            case 11: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 12: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 13: {
                int zero = MainActivity.$stable;
                // Kinds 13, 14, 17 and 18 also write page names, so their state must hold a
                // String; none of these four names is among the three that OpenPageCoroutine
                // accepts from the page extra.
                mutableState.setValue("反馈建议");
                break;
            }
            case 14: {
                int zero = MainActivity.$stable;
                mutableState.setValue("检查更新");
                break;
            }
            case 15: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 16: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 17: {
                int zero = MainActivity.$stable;
                mutableState.setValue("账号与同步");
                break;
            }
            case 18: {
                int zero = MainActivity.$stable;
                // 皮肤中心 is also one of the two values that kind 0 turns back into 设置.
                mutableState.setValue("皮肤中心");
                break;
            }
            case 19: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 20: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 21: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 22: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 23: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 24: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 25: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 26: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 27: {
                int zero = MainActivity.$stable;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 28:
                mutableState.setValue(Boolean.TRUE);
                break;
            // Catch-all: every kind above 28, and any negative kind, writes false.
            default:
                mutableState.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
