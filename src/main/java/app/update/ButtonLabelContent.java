/*
 * Supplies composable content chosen by kind. Kinds 0 and 1, and any other value, each emit one
 * text label in a button scope; kind 2 emits a vertical spacer in a lazy list item. The flag is
 * fixed at construction and picks one of two label strings or one of two spacer heights, so one
 * class serves both states of a screen. The third argument is an int of change bits: when (bits &
 * 17) == 16 and composer.B() is true, nothing is emitted and composer.R() is called instead.
 */
package app.update;

import H.w2_2;

public final class ButtonLabelContent implements z2.f_2 {

    public final int kind;
    public final boolean flag;

    public ButtonLabelContent(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // Only 0, 1 and 2 have their own branches; every other kind value falls to the default
        // branch, which shows a third pair of labels.
        switch (this.kind) {
            case 0: {
                t.g0_2 buttonScope = (t.g0_2) obj;
                K.o_2 composer = (K.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                A2.m_2.e(buttonScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // This call has the same shape as the other label branches: only the string
                    // differs, and the flag picks it.
                    w2_2.b(this.flag ? "管理输入法" : "1. 启用拾词", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                }
                return l2.o_2.a;
            }
            case 1: {
                t.g0_2 buttonScope2 = (t.g0_2) obj;
                K.o_2 composer2 = (K.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                A2.m_2.e(buttonScope2, "$this$Button");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.R();
                } else {
                    w2_2.b(this.flag ? "切换键盘" : "2. 选择拾词", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer2, 0, 0, 131070);
                }
                return l2.o_2.a;
            }
            case 2: {
                // Vertical spacer item
                v.c_2 lazyItemScope = (v.c_2) obj;
                K.o_2 composer3 = (K.o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                A2.m_2.e(lazyItemScope, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.R();
                } else {
                    // The spacer height is 36 when the flag is set and 64 otherwise, passed with
                    // W.m_2.a to c_2.c.
                    t.b_2.d(composer3, androidx.compose.foundation.layout.c_2.c(W.m_2.a, this.flag ? 36 : 64));
                }
                return l2.o_2.a;
            }
            default: {
                t.g0_2 buttonScope3 = (t.g0_2) obj;
                K.o_2 composer4 = (K.o_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                A2.m_2.e(buttonScope3, "$this$Button");
                if ((intValue4 & 17) == 16 && composer4.B()) {
                    composer4.R();
                } else {
                    w2_2.b(this.flag ? "请稍候…" : "提交反馈", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer4, 0, 0, 131070);
                }
                return l2.o_2.a;
            }
        }
    }
}
