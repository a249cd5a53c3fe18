/*
 * Carries the arguments for one of two composable settings items and renders it on invocation. The
 * constructor taking LocalModelPresentation sets kind 1 and routes to
 * UpdateScreens.VoiceSettingItem; the all-callback constructor sets kind 0 and routes to
 * SetupStepCard. The Object field value holds the presentation or a fourth callback to match kind,
 * and the casts in j rely on that pairing.
 */
package app.update;

public final class SwitchSetting implements z2.e_2 {
    public final int kind;
    public final boolean enabled;
    public final z2.a_2 onChange;
    public final boolean selected;
    public final z2.a_2 onAction;
    public final z2.a_2 onExtraAction;
    public final Object value;

    public SwitchSetting(LocalModelPresentation presentation, boolean enabled, z2.a_2 onChange, z2.a_2 onAction, boolean selected, z2.a_2 onExtraAction, int mask) {
        this.kind = 1;
        this.value = presentation;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onAction = onAction;
        this.selected = selected;
        this.onExtraAction = onExtraAction;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                K.o_2 composer = (K.o_2) composerArg;
                ((Integer) changedArg).intValue();
                int flags = K.b_2.z(1);
                z2.a_2 extraAction = this.onExtraAction;
                z2.a_2 valueAction = (z2.a_2) this.value;
                // Argument order differs from field order: SetupStepCard receives enabled,
                // selected, then onChange, onAction, onExtraAction and last the callback stored in
                // value.
                UpdateScreens.SetupStepCard(this.enabled, this.selected, (kotlin.jvm.functions.Function0) this.onChange, (kotlin.jvm.functions.Function0) this.onAction, (kotlin.jvm.functions.Function0) extraAction, (kotlin.jvm.functions.Function0) valueAction, composer, flags);
                return l2.o_2.a;
            default:
                K.o_2 composer2 = (K.o_2) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = K.b_2.z(1);
                LocalModelPresentation presentation = (LocalModelPresentation) this.value;
                boolean isSelected = this.selected;
                z2.a_2 voiceExtraAction = this.onExtraAction;
                // Here value is the presentation and goes first, with selected passed after the
                // two callbacks.
                UpdateScreens.VoiceSettingItem(presentation, this.enabled, (kotlin.jvm.functions.Function0) this.onChange, (kotlin.jvm.functions.Function0) this.onAction, isSelected, (kotlin.jvm.functions.Function0) voiceExtraAction, composer2, flags2);
                return l2.o_2.a;
        }
    }

    /**
     * Stores the sixth callback in value, which is why the kind 0 branch casts value back to a
     * callback.
     */
    public SwitchSetting(boolean enabled, boolean selected, z2.a_2 onChange, z2.a_2 onAction, z2.a_2 onExtraAction, z2.a_2 valueAction, int mask) {
        this.kind = 0;
        this.enabled = enabled;
        this.selected = selected;
        this.onChange = onChange;
        this.onAction = onAction;
        this.onExtraAction = onExtraAction;
        this.value = valueAction;
    }
}
