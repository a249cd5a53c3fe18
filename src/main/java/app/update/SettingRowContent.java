/*
 * Two-argument composable callback that forwards a stored label, palette, size and selected flag
 * to KeyboardComposables.KeyCell. It passes the two stored int flag values through alongside them.
 */
package app.update;

public final class SettingRowContent implements z2.e_2 {
    public final String label;
    public final KeyboardPalette palette;
    public final float size;
    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;

    public SettingRowContent(String str, KeyboardPalette keyboardPalette, float f, boolean z, int i, int i2) {
        this.label = str;
        this.palette = keyboardPalette;
        this.size = f;
        this.selected = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        K.o_2 composer = (K.o_2) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set before K.b_2.z is applied. For example, changedFlags 6 becomes 7 and
        // changedFlags 7 stays 7. defaultFlags is passed on unchanged.
        final int changed = K.b_2.z(this.changedFlags | 1);
        final int i = this.defaultFlags;
        KeyboardComposables.KeyCell(this.label, this.palette, this.size, this.selected, composer, changed, i);
        return l2.o_2.a;
    }
}
