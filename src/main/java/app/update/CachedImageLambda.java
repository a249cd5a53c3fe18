package app.update;

/**
 * The restart block of KeyboardComposables.CachedImage: draws the image again with the arguments of
 * the pass that stored it and the caller's changed flags, marked as forced. The second constructor
 * argument is the block's kind (2), which this block does not need.
 */
public final class CachedImageLambda implements z2.e_2 {
    public final int changed;
    public final KeyboardPalette palette;
    public final String url;

    public CachedImageLambda(int changed, int kind, KeyboardPalette palette, String url) {
        this.changed = changed;
        this.palette = palette;
        this.url = url;
    }

    @Override
    public final Object j(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        KeyboardComposables.CachedImage(this.url, this.palette, (K.o_2) composer, K.b_2.z(this.changed | 1));
        return l2.o_2.a;
    }
}
