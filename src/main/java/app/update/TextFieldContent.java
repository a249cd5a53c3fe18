/*
 * Composable callback that draws UpdateScreens.KindIcon with the stored label, modifier and color.
 * Its flags are K.b_2.z(changedFlags | 1), so bit 0 is always set: changedFlags 4 becomes z(5),
 * and 5 stays z(5). defaultFlags passes through unchanged.
 */
package app.update;

public final class TextFieldContent implements z2.e_2 {
    public final String label;
    public final W.p_2 modifier;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldContent(String label, W.p_2 modifier, long color, int changedFlags, int defaultFlags) {
        this.label = label;
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        K.o_2 composer = (K.o_2) o1;
        int updated = K.b_2.z(changedFlags | 1);
        UpdateScreens.KindIcon(label, modifier, color, composer, updated, defaultFlags);
        return l2.o_2.a;
    }
}
