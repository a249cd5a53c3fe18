/*
 * Composable callback that renders UpdateScreens.ToggleRow with the stored title, owner, selected
 * flag and host cast to Function1, using K.b_2.z(55) as its flags whatever arrives in o2.
 */
package app.update;

public final class FieldLabel implements z2.e_2 {
    public final String title;
    public final String owner;
    public final boolean selected;
    public final z2.c_2 host;

    public FieldLabel(String title, String owner, boolean selected, z2.c_2 host, int changed) {
        this.title = title;
        this.owner = owner;
        this.selected = selected;
        this.host = host;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        K.o_2 composer = (K.o_2) o1;
        int updated = K.b_2.z(55);
        UpdateScreens.ToggleRow(title, owner, selected, (kotlin.jvm.functions.Function1) host, composer, updated);
        return l2.o_2.a;
    }
}
