/*
 * Builds the text label inside two kinds of buttons, picked by `variant`: 0 for a filled button
 * and any other value for an outlined one. Both branches read the shared observable booleans
 * `isSubmitting` and `isRegistering` each time the content is invoked. The label therefore tracks
 * those states, and a busy label wins over the idle ones.
 */
package app.update;

import H.w2_2;

public final class AuthButtonContent implements z2.f_2 {
    public final int variant;
    public final K.Z_2 isSubmitting;
    public final K.Z_2 isRegistering;

    /**
     * `branch` is stored as `variant`, so the creator picks the label rules once, per instance.
     */
    public AuthButtonContent(K.Z_2 isSubmitting, K.Z_2 isRegistering, int branch) {
        this.variant = branch;
        this.isSubmitting = isSubmitting;
        this.isRegistering = isRegistering;
    }

    @Override
    public final Object i(Object o, Object o2, Object o3) {
        switch (this.variant) {
            case 0:
            {
                t.g0_2 button = (t.g0_2) o;
                K.o_2 composer = (K.o_2) o2;
                int intValue = ((Number) o3).intValue();
                A2.m_2.e(button, "$this$Button");
                // Skip only when nothing changed and the composer allows skipping.
                if ((intValue & 17) != 16 || !composer.B()) {
                    String text;
                    // `isSubmitting` is checked first, so while it is true the wait text shows
                    // even if registering is also true.
                    if (((Boolean) this.isSubmitting.getValue()).booleanValue()) {
                        text = "请稍候…";
                    } else if (((Boolean) isRegistering.getValue()).booleanValue()) {
                        text = "注册并登录";
                    } else {
                        text = "登录";
                    }

                    w2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);

                    break;
                }
                // Reached only when bit 0 of the flags is clear, bit 4 is set and `composer.B()`
                // returns true; no label is emitted then.
                composer.R();
                break;
            }

            default:
            {
                t.g0_2 button = (t.g0_2) o;
                K.o_2 composer = (K.o_2) o2;
                int intValue = ((Number) o3).intValue();
                A2.m_2.e(button, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.B()) {
                    String text;
                    // Either state being true selects the checking text; only when both are false
                    // does the local-import text show.
                    if (((Boolean) this.isSubmitting.getValue()).booleanValue() || UpdateScreens.readBooleanStateAlt(this.isRegistering)) {
                        text = "正在校验…";
                    } else {
                        text = "本地导入";
                    }

                    w2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);

                    break;
                }
                composer.R();
                break;
            }
        }

        // Every path, skipped or not, ends here with the same unit value.
        return l2.o_2.a;
    }
}
