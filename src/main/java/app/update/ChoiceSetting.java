/*
 * Holds the arguments for one of two settings rows and, when invoked with a composer and a changed
 * value, renders that row through a matching UpdateScreens function. The constructor used fixes
 * kind: the palette constructor sets 0 and routes to imeSettingsPanel, and the text constructor
 * sets 1 and routes to EngineSwitchRow. The shared value field holds the palette or the text to
 * match, so the casts in j hold only because kind and value are set together.
 */
package app.update;

public final class ChoiceSetting implements z2.e_2 {
    public final int kind;
    public final Object value;
    public final boolean enabled;
    public final boolean selected;
    public final z2.a_2 onChange;
    public final z2.a_2 onAction;

    public ChoiceSetting(KeyboardPalette palette, boolean enabled, boolean selected, z2.a_2 onChange, z2.a_2 onAction, int mask) {
        this.kind = 0;
        this.value = palette;
        this.enabled = enabled;
        this.selected = selected;
        this.onChange = onChange;
        this.onAction = onAction;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        // Kind 0 is set only by the palette constructor; every other kind, which here means 1,
        // takes the default branch and reads value as a String.
        switch (this.kind) {
            case 0:
                K.o_2 composer = (K.o_2) composerArg;
                ((Integer) changedArg).intValue();
                int flags = K.b_2.z(1);
                KeyboardPalette palette = (KeyboardPalette) this.value;
                z2.a_2 paletteChange = this.onChange;
                z2.a_2 paletteAction = this.onAction;
                UpdateScreens.imeSettingsPanel(palette, this.enabled, this.selected, (kotlin.jvm.functions.Function0) paletteChange, (kotlin.jvm.functions.Function0) paletteAction, composer, flags);
                return l2.o_2.a;
            default:
                K.o_2 composer2 = (K.o_2) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = K.b_2.z(1);
                String text = (String) this.value;
                z2.a_2 rowChange = this.onChange;
                z2.a_2 rowAction = this.onAction;
                UpdateScreens.EngineSwitchRow(this.enabled, text, this.selected, (kotlin.jvm.functions.Function0) rowChange, (kotlin.jvm.functions.Function0) rowAction, composer2, flags2);
                return l2.o_2.a;
        }
    }

    public ChoiceSetting(boolean enabled, String text, boolean selected, z2.a_2 onChange, z2.a_2 onAction, int mask) {
        this.kind = 1;
        this.enabled = enabled;
        this.value = text;
        this.selected = selected;
        this.onChange = onChange;
        this.onAction = onAction;
    }
}
