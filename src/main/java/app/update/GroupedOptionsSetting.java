/*
 * Captures an option list, three boolean states and their three change callbacks, and when invoked
 * with a composer renders them through UpdateScreens.PreferenceToggles. The callbacks are passed
 * on cast to Kotlin Function1, so each must implement that interface or the cast fails when j
 * runs.
 */
package app.update;

import java.util.List;

public final class GroupedOptionsSetting implements z2.e_2 {
    public final List items;
    public final boolean enabled;
    public final z2.c_2 onChange;
    public final boolean showDetails;
    public final z2.c_2 detailChange;
    public final boolean checked;
    public final z2.c_2 checkChange;

    public GroupedOptionsSetting(List items, boolean enabled, z2.c_2 onChange, boolean showDetails, z2.c_2 detailChange, boolean checked, z2.c_2 checkChange, int mask) {
        this.items = items;
        this.enabled = enabled;
        this.onChange = onChange;
        this.showDetails = showDetails;
        this.detailChange = detailChange;
        this.checked = checked;
        this.checkChange = checkChange;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // The flags handed on come from K.b_2.z(1), not from the incoming changed value, which is
        // only unboxed.
        int flags = K.b_2.z(1);
        UpdateScreens.PreferenceToggles(this.items, this.enabled, (kotlin.jvm.functions.Function1) this.onChange, this.showDetails, (kotlin.jvm.functions.Function1) this.detailChange, this.checked, (kotlin.jvm.functions.Function1) this.checkChange, composer, flags);
        return l2.o_2.a;
    }
}
