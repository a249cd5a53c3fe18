/*
 * Renders one lazy-list item holding two numbered setup rows. The first row reflects `enabled` and
 * calls `onEnable`; the second reflects `inputMethodSelected` and calls `onSelect`. Each row shows
 * a completed label when its flag is true and an instruction otherwise.
 */
package app.update;

public final class KeyboardSetupItem implements functions.ComposeContent3 {
    public final boolean enabled;
    public final functions.ClickHandler onEnable;
    public final boolean inputMethodSelected;
    public final functions.ClickHandler onSelect;

    public KeyboardSetupItem(boolean enabled, functions.ClickHandler onEnable, boolean inputMethodSelected, functions.ClickHandler onSelect) {
        this.enabled = enabled;
        this.onEnable = onEnable;
        this.inputMethodSelected = inputMethodSelected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        lazy.LazyItemScope lazyItemScope = (lazy.LazyItemScope) scopeArg;
        runtime.Composer composer = (runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        intrinsics.Intrinsics.e(lazyItemScope, "$this$item");
        // The rows are emitted when `changed` masked with 17 differs from 16, or when
        // `composer.B()` returns false; otherwise only `composer.R()` runs. For example, `changed`
        // 0 masks to 0, which is not 16, so both rows draw.
        if ((changed & 17) != 16 || !composer.B()) {
            UpdateScreens.LabeledValueRow("01", "启用键盘", this.enabled ? "已完成" : "在系统设置中启用拾词", (kotlin.jvm.functions.Function0) this.onEnable, composer, 54);
            UpdateScreens.LabeledValueRow("02", "选择拾词", this.inputMethodSelected ? "已完成" : "设为当前输入法", (kotlin.jvm.functions.Function0) this.onSelect, composer, 54);
        } else {
            composer.R();
        }
        return core.Unit.a;
    }
}
