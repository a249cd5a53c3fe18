package app.update;

/**
 * The restart block of KeyboardComposables.KeyCell: draws the key again with the arguments of the
 * pass that stored it and the caller's changed and defaults flags, marked as forced.
 */
public final class KeyCellLambda implements z2.e_2 {
    public final String label;
    public final KeyboardPalette palette;
    public final float weight;
    public final boolean accent;
    public final int changed;
    public final int defaults;

    public KeyCellLambda(String label, KeyboardPalette palette, float weight, boolean accent, int changed, int defaults) {
        this.label = label;
        this.palette = palette;
        this.weight = weight;
        this.accent = accent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        KeyboardComposables.KeyCell(this.label, this.palette, this.weight, this.accent, (K.o_2) composer, K.b_2.z(this.changed | 1), this.defaults);
        return l2.o_2.a;
    }
}
