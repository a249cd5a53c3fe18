package B;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import stubs.Bind;

/**
 * R8-merged lambda class: the factory that Modifier.composed gets from Modifier.selectable(selected, enabled = true,
 * role, onClick) (androidx.compose.foundation.selection.SelectableKt). Not bound: no library class.
 */
public final class O0_2 implements Function3<Object, Object, Object, Object> {
    private final boolean selected;
    private final Object role;
    private final Object onClick;

    public O0_2(boolean selected, Object role, Object onClick) {
        this.selected = selected;
        this.role = role;
        this.onClick = onClick;
    }

    /** invoke(Modifier, Composer, Integer): SelectableKt.selectable-XHw0xAI(modifier, selected, true, role, onClick) */
    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return selectable((Modifier) modifier, selected, true, (Role) role, (Function0) onClick);
    }

    @Bind(owner = "androidx.compose.foundation.selection.SelectableKt", value = "selectable-XHw0xAI")
    private static native Modifier selectable(Modifier modifier, boolean selected, boolean enabled, Role role,
            Function0 onClick);
}
