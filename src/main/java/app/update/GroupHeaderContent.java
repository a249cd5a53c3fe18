/*
 * Draws one settings group's title as a lazy-list item. The caller makes one instance per group,
 * passing the group's position, and only that index changes the layout.
 */
package app.update;

import H.w2_2;

/**
 * The header item of one settings group: its title, with more space above every group but the
 * first.
 */
public final class GroupHeaderContent implements z2.f_2 {
    public final String title;
    public final int index;

    public GroupHeaderContent(String title, int index) {
        this.title = title;
        this.index = index;
    }

    @Override
    public final Object i(Object o1, Object o2, Object o3) {
        v.c_2 item = (v.c_2) o1;
        K.o_2 composer = (K.o_2) o2;
        int changed = ((Number) o3).intValue();
        A2.m_2.e(item, "$this$item");
        if ((changed & 17) != 16 || !composer.B()) {
            // The index sets only the top gap. Index 0 gets 8 above, and index 3 (any later group)
            // gets 28 above; the bottom gap is 8 either way.
            w2_2.b(this.title, androidx.compose.foundation.layout.a_2.m(W.m_2.a, 0.0f, this.index == 0 ? 8 : 28, 0.0f, 8, 5), UpdateScreens.getTextColor(composer, 0), V1.f_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131056);
        } else {
            composer.R();
        }
        return l2.o_2.a;
    }
}
