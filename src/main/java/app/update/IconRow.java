/*
 * Composable callback that renders UpdateScreens.ActionRow with title, subtitle, the two icon
 * callbacks cast to Function0 and the spacing, passing K.b_2.z(1) as flags.
 */
package app.update;

public final class IconRow implements z2.e_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final z2.a_2 leadingIcon;
    public final z2.a_2 trailingIcon;
    public final float spacing;

    public IconRow(String title, String subtitle, z2.a_2 leadingIcon, z2.a_2 trailingIcon, float spacing,
            int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.spacing = spacing;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        // Both branches make the same call, so kind 0 and any other kind render an identical row.
        switch (kind) {
            case 0:
                {
                    K.o_2 composer = (K.o_2) o1;
                    int updated = K.b_2.z(1);
                    // leadingIcon and trailingIcon must be Function0 instances at runtime, or the
                    // casts throw ClassCastException.
                    UpdateScreens.ActionRow(title, subtitle, (kotlin.jvm.functions.Function0) leadingIcon, (kotlin.jvm.functions.Function0) trailingIcon, spacing, composer, updated);
                    return l2.o_2.a;
                }
            default:
                {
                    K.o_2 composer = (K.o_2) o1;
                    int updated = K.b_2.z(1);
                    UpdateScreens.ActionRow(title, subtitle, (kotlin.jvm.functions.Function0) leadingIcon, (kotlin.jvm.functions.Function0) trailingIcon, spacing, composer, updated);
                    return l2.o_2.a;
                }
        }
    }
}
