package app.update;

/**
 * The icon slot of the model page's dialogs, in the scheme's primary colour: kind 1 the delete dialog's bin, any
 * other kind the voice preview's speaker.
 */
public final class DialogIcon implements z2.e_2 {
    public final H.L_2 colors;
    public final int kind;

    public DialogIcon(H.L_2 colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object j(Object o, Object o2) {
        K.o_2 composer = (K.o_2) o;
        int changed = ((Number) o2).intValue();
        if ((changed & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            UpdateScreens.KindIcon(this.kind == 1 ? "trash" : "sound", androidx.compose.foundation.layout.c_2.i(W.m_2.a, 23), this.colors.a, composer, 54, 0);
        }
        return l2.o_2.a;
    }
}
