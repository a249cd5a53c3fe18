package app.ui;

import app.update.KeyboardPalette;
import app.update.UpdateScreens;

/**
 * The top slot of the sheets that app/update draws (the clipboard sheet, kind 1; the model detail
 * sheet of the 本地模型 page, kind 0): it applies the palette as the app's own sheets do first.
 */
public final class PaletteContent implements z2.e_2 {
    public final KeyboardPalette palette;
    public final int kind;

    public PaletteContent(KeyboardPalette palette, int kind) {
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            UpdateScreens.ApplyViewState(palette.dark, composer, 0);
        }
        return l2.o_2.a;
    }
}
