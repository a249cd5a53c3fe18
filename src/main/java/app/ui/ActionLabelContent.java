/*
 * Supplies three fixed pieces of content through the two-argument j method, with kind choosing
 * which one. Kinds 0 and 1 emit fixed Chinese text through H.w2_2.b. Kind 0 notes that diagnostic
 * logs can be attached on the feedback page and contain no typed input. Kind 1 notes that the last
 * session exited abnormally. Any other kind emits the "close" icon through UpdateScreens.KindIcon.
 * ButtonLambdas wraps each of the three shared instances.
 */
package app.ui;

import app.update.UpdateScreens;

public final class ActionLabelContent implements z2.e_2 {
    public final int kind;

    public final static ActionLabelContent diagnosticHint = new ActionLabelContent(0);
    public final static ActionLabelContent previousCrashHint = new ActionLabelContent(1);
    public final static ActionLabelContent closeLabel = new ActionLabelContent(2);

    public ActionLabelContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Every branch treats obj as the composer and obj2 as an int flags value. When flags & 3
        // equals 2 and composer.B() returns true, only composer.R() runs and nothing is emitted.
        // Example: flags 6 gives 6 & 3 = 2, so B() decides; flags 3 gives 3, so the content is
        // always emitted.
        switch (this.kind) {
            case 0:
                K.o_2 composer = (K.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    H.w2_2.b("可以前往反馈页附带诊断日志，帮助我们定位问题。日志不包含输入内容。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return l2.o_2.a;
            case 1:
                K.o_2 composer2 = (K.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.R();
                } else {
                    H.w2_2.b("检测到上次异常退出", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return l2.o_2.a;
            // Any kind other than 0 or 1 lands here, not only 2.
            default:
                K.o_2 composer3 = (K.o_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer3.B()) {
                    composer3.R();
                } else {
                    UpdateScreens.KindIcon("close", androidx.compose.foundation.layout.c_2.i(W.m_2.a, 20), 0L, composer3, 54, 4);
                }
                return l2.o_2.a;
        }
    }
}
