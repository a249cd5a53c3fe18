/*
 * Provides the text content for ten buttons through the three-argument i method, where kind
 * selects one fixed Chinese label. The labels include retry, later, go to feedback, export
 * wordbook, and remove imported books while keeping favorites. Each case casts obj to the button's
 * receiver scope, obj2 to the composer and obj3 to an int flags value. It then checks the receiver
 * with A2.m_2.e against a receiver name, and either calls composer.R() or emits the label through
 * H.w2_2.b. ButtonLambdas wraps every shared instance defined here.
 */
package app.ui;

public final class ButtonLabelContent implements z2.f_2 {

    /**
     * Each shared instance's constructor argument is the case number in i that it selects, and the
     * numbers 0 through 9 are each used once.
     */
    public static final ButtonLabelContent retryLabel = new ButtonLabelContent(0);

    public static final ButtonLabelContent laterLabel = new ButtonLabelContent(1);
    public static final ButtonLabelContent listenLabel = new ButtonLabelContent(2);
    public static final ButtonLabelContent feedbackLabel = new ButtonLabelContent(3);
    public static final ButtonLabelContent voiceSettingsLabel = new ButtonLabelContent(4);
    public static final ButtonLabelContent exportWordbookLabel = new ButtonLabelContent(5);
    public static final ButtonLabelContent setLaterLabel = new ButtonLabelContent(6);
    public static final ButtonLabelContent reloadDictionaryLabel = new ButtonLabelContent(7);
    public static final ButtonLabelContent previewPlanLabel = new ButtonLabelContent(8);
    public static final ButtonLabelContent removeImportedBooksLabel = new ButtonLabelContent(9);
    /**
     * Set once in the constructor; any value outside 0–8 reaches the default label, not only 9.
     */
    public final int kind;

    public ButtonLabelContent(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        // In every case, when flags & 17 equals 16 and composer.B() returns true, the call ends
        // after composer.R() without emitting text. Example: flags 16 gives 16 & 17 = 16, so B()
        // decides; flags 17 gives 17 and flags 0 gives 0, so the label is always emitted.
        switch (this.kind) {
            case 0: {
                t.g0_2 buttonScope = (t.g0_2) obj;
                K.o_2 composer = (K.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                A2.m_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                    return l2.o_2.a;
                }
                H.w2_2.b("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return l2.o_2.a;
            }
            case 1: {
                t.g0_2 buttonScope2 = (t.g0_2) obj;
                K.o_2 composer2 = (K.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                A2.m_2.e(buttonScope2, "$this$TextButton");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.R();
                    return l2.o_2.a;
                }
                H.w2_2.b("稍后", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                return l2.o_2.a;
            }
            case 2: {
                t.g0_2 buttonScope3 = (t.g0_2) obj;
                K.o_2 composer3 = (K.o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // Unlike the text-button cases, kind 2 checks its receiver under the name
                // "$this$OutlinedButton".
                A2.m_2.e(buttonScope3, "$this$OutlinedButton");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.R();
                    return l2.o_2.a;
                }
                H.w2_2.b("听发音", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                return l2.o_2.a;
            }
            case 3: {
                t.g0_2 buttonScope4 = (t.g0_2) obj;
                K.o_2 composer4 = (K.o_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                A2.m_2.e(buttonScope4, "$this$TextButton");
                if ((intValue4 & 17) == 16 && composer4.B()) {
                    composer4.R();
                    return l2.o_2.a;
                }
                H.w2_2.b("前往反馈", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                return l2.o_2.a;
            }
            case 4: {
                t.g0_2 buttonScope5 = (t.g0_2) obj;
                K.o_2 composer5 = (K.o_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                // Kind 4 is the only case that checks its receiver as "$this$Button"; its label
                // asks to open the system pronunciation settings.
                A2.m_2.e(buttonScope5, "$this$Button");
                if ((intValue5 & 17) == 16 && composer5.B()) {
                    composer5.R();
                    return l2.o_2.a;
                }
                H.w2_2.b("打开系统发音设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                return l2.o_2.a;
            }
            case 5: {
                t.g0_2 buttonScope6 = (t.g0_2) obj;
                K.o_2 composer6 = (K.o_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                A2.m_2.e(buttonScope6, "$this$TextButton");
                if ((intValue6 & 17) == 16 && composer6.B()) {
                    composer6.R();
                    return l2.o_2.a;
                }
                H.w2_2.b("导出词本", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                return l2.o_2.a;
            }
            case 6: {
                t.g0_2 buttonScope7 = (t.g0_2) obj;
                K.o_2 composer7 = (K.o_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                A2.m_2.e(buttonScope7, "$this$TextButton");
                if ((intValue7 & 17) == 16 && composer7.B()) {
                    composer7.R();
                    return l2.o_2.a;
                }
                H.w2_2.b("稍后设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                return l2.o_2.a;
            }
            case 7: {
                t.g0_2 buttonScope8 = (t.g0_2) obj;
                K.o_2 composer8 = (K.o_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                A2.m_2.e(buttonScope8, "$this$TextButton");
                if ((intValue8 & 17) == 16 && composer8.B()) {
                    composer8.R();
                    return l2.o_2.a;
                }
                // This label tells the user the dictionary failed to load and that tapping
                // retries.
                H.w2_2.b("词库未能加载，点此重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                return l2.o_2.a;
            }
            case 8: {
                t.g0_2 buttonScope9 = (t.g0_2) obj;
                K.o_2 composer9 = (K.o_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                A2.m_2.e(buttonScope9, "$this$TextButton");
                if ((intValue9 & 17) == 16 && composer9.B()) {
                    composer9.R();
                    return l2.o_2.a;
                }
                // This label mixes Chinese with the Latin word "plan".
                H.w2_2.b("试听 plan", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                return l2.o_2.a;
            }
            // Reached by kind 9 and by any other value above 8 or below 0.
            default: {
                t.g0_2 buttonScope10 = (t.g0_2) obj;
                K.o_2 composer10 = (K.o_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                A2.m_2.e(buttonScope10, "$this$TextButton");
                if ((intValue10 & 17) == 16 && composer10.B()) {
                    composer10.R();
                    return l2.o_2.a;
                }
                H.w2_2.b("移除导入词书（保留收藏）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                return l2.o_2.a;
            }
        }
    }
}
