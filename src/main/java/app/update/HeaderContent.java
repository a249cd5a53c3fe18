/*
 * Composable callback that renders UpdateScreens.settingsDialog with the stored settings holder,
 * slot and content callback cast to Function0, passing K.b_2.z(433) as flags; o2 is not read.
 */
package app.update;

public final class HeaderContent implements z2.e_2 {
    public final app.settings.SettingsHolder size;
    public final S.d_2 inset;
    public final z2.a_2 content;

    public HeaderContent(app.settings.SettingsHolder size, S.d_2 inset, z2.a_2 content, int changed) {
        this.size = size;
        this.inset = inset;
        this.content = content;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        K.o_2 composer = (K.o_2) o1;
        int updated = K.b_2.z(433);
        UpdateScreens.settingsDialog(size, inset, (kotlin.jvm.functions.Function0) content, composer, updated);
        return l2.o_2.a;
    }
}
