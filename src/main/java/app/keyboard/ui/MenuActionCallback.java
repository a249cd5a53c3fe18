package app.keyboard.ui;

import app.screens.PanelScreens;
import kotlin.jvm.functions.Function0;
import l2.o_2;

/**
 * Mode selects the action. 0 and 1 open the clipboard and the wordbook list. 2 dismisses before sending its
 * label to onBack. 3, and every mode above 3, sends a label without dismissing.
 */
public final class MenuActionCallback implements Function0 {
    public final int mode;
    public final KeyboardPanels owner;

    public MenuActionCallback(KeyboardPanels keyboardPanels, int i) {
        this.mode = i;
        this.owner = keyboardPanels;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PanelScreens.open(this.owner, false);
                return o_2.a;
            case 1:
                PanelScreens.open(this.owner, true);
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
