/*
 * A two-argument composable callback whose kind chooses which UpdateScreens composable it renders
 * with its stored arguments. Kind 0 reads title, subtitle and body as strings for LabeledValueRow.
 * Any other kind reads them as a settings holder, a palette and a result callback for ToastDialog.
 * onAction is passed to both as a Function0, and the flags constructor parameter is not stored.
 */
package app.update;

public final class SectionContent2 implements z2.e_2 {

    public final int kind;
    public final Object title;
    public final Object subtitle;
    public final Object body;
    public final z2.a_2 onAction;

    public SectionContent2(Object title, Object subtitle, Object body, z2.a_2 onAction, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.onAction = onAction;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                K.o_2 composer = (K.o_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = K.b_2.z(55);
                UpdateScreens.LabeledValueRow((String) this.title, (String) this.subtitle, (String) this.body,
                        (kotlin.jvm.functions.Function0) this.onAction, composer, updateChangedFlags);
                return l2.o_2.a;
            }
            default: {
                K.o_2 composer2 = (K.o_2) obj;
                ((Integer) obj2).intValue();
                // The default branch derives its flags from the constant 3073 instead.
                int updateChangedFlags = K.b_2.z(3073);
                // These casts need the constructor's Object arguments in ToastDialog order:
                // holder, then palette, then callback.
                KeyboardPalette palette = (KeyboardPalette) this.subtitle;
                z2.c_2 onResult = (z2.c_2) this.body;
                z2.a_2 onAction = this.onAction;
                UpdateScreens.ToastDialog((app.settings.SettingsHolder) this.title, palette, (kotlin.jvm.functions.Function1) onResult, (kotlin.jvm.functions.Function0) onAction, composer2,
                        updateChangedFlags);
                return l2.o_2.a;
            }
        }
    }
}
