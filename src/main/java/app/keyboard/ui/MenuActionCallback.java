package app.keyboard.ui;

import M1.I_2;
import l2.o_2;
import z2.a_2;

/**
 * Mode selects the action. 0 and 1 pass false and true to I_2.q. 2 dismisses before sending its
 * label to onBack. 3, and every mode above 3, sends a label without dismissing.
 */
public final class MenuActionCallback implements a_2 {
    public final int mode;
    public final KeyboardPanels owner;

    public MenuActionCallback(KeyboardPanels keyboardPanels, int i) {
        this.mode = i;
        this.owner = keyboardPanels;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                I_2.q(this.owner, false);
                return o_2.a;
            case 1:
                I_2.q(this.owner, true);
                return o_2.a;
            case 2: {
                KeyboardPanels owner = this.owner;
                owner.dismiss();
                owner.onBack.l("切换输入法");
                return o_2.a;
            }
            case 3:
                this.owner.onBack.l("登录");
                return o_2.a;
            default:
                this.owner.onBack.l("模型管理");
                return o_2.a;
        }
    }
}
