/*
 * Lazy-list item that draws three UpdateScreens.ToggleRow entries in a fixed order: 按键触觉 (key
 * haptics), 按键音 (key sound) and 减少动效 (reduce motion). Each row gets its stored boolean and
 * listener, and every row is passed the same flag value 54.
 */
package app.update;

public final class ToggleSwitchesItem implements z2.f_2 {
    public final z2.c_2 leafState;
    public final boolean soundEnabled;
    public final z2.c_2 soundState;
    public final boolean leafEnabled;
    public final z2.c_2 touchState;
    public final boolean touchEnabled;

    /**
     * Arguments come in pairs of flag then listener for touch, sound and leaf. This differs from
     * the field declaration order, so callers must follow the parameter list.
     */
    public ToggleSwitchesItem(boolean z, z2.c_2 candidateListener, boolean z2, z2.c_2 candidateListener2, boolean z3, z2.c_2 candidateListener3) {
        this.touchEnabled = z;
        this.touchState = candidateListener;
        this.soundEnabled = z2;
        this.soundState = candidateListener2;
        this.leafEnabled = z3;
        this.leafState = candidateListener3;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        v.c_2 lazyItemScope = (v.c_2) obj;
        K.o_2 composer = (K.o_2) obj2;
        ((Number) obj3).intValue();
        A2.m_2.e(lazyItemScope, "$this$item");
        // The rows are skipped only when the flag bits under mask 17 equal 16 and composer.B() is
        // true.
        if ((((Integer) obj3).intValue() & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            // Each listener is stored as z2.c_2 and cast to Function1 here. A listener of another
            // type fails with ClassCastException when the rows are drawn.
            UpdateScreens.ToggleRow("按键触觉", "touch", this.touchEnabled, (kotlin.jvm.functions.Function1) this.touchState, composer, 54);
            UpdateScreens.ToggleRow("按键音", "sound", this.soundEnabled, (kotlin.jvm.functions.Function1) this.soundState, composer, 54);
            UpdateScreens.ToggleRow("减少动效", "leaf", this.leafEnabled, (kotlin.jvm.functions.Function1) this.leafState, composer, 54);
        }
        return l2.o_2.a;
    }
}
