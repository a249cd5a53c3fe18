package app.update;

/**
 * The restart block of KeyboardComposables.Keyboard: draws the preview again with the arguments of
 * the pass that stored it and the caller's changed flags, marked as forced. The second constructor
 * argument is the block's kind (1), which this block does not need.
 */
public final class KeyboardLambda implements z2.e_2 {
    public final int changed;
    public final KeyboardPalette palette;
    public final W.p_2 modifier;

    public KeyboardLambda(int changed, int kind, KeyboardPalette palette, W.p_2 modifier) {
        this.changed = changed;
        this.palette = palette;
        this.modifier = modifier;
    }

    @Override
    public final Object j(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        KeyboardComposables.Keyboard(this.palette, this.modifier, (K.o_2) composer, K.b_2.z(this.changed | 1));
        return l2.o_2.a;
    }
}
