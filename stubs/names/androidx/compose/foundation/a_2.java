package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;

import stubs.Bind;

/**
 * R8 grab-bag of androidx.compose.foundation.BackgroundKt and ClickableKt statics. Not bound. Modifiers, shapes and
 * click lambdas come in under several names, so the members take Object.
 */
public final class a_2 {
    private a_2() {
    }

    /** BackgroundKt.background-bw27NRU(Modifier, Color, Shape) */
    public static W.p_2 a(Object modifier, long color, Object shape) {
        return background((Modifier) modifier, color, (Shape) shape);
    }

    /** ClickableKt.clickable-XHw0xAI$default(Modifier, enabled, onClickLabel, role, onClick, mask, null) */
    public static W.p_2 d(Object modifier, boolean enabled, String onClickLabel, Object role, Object onClick,
            int mask) {
        return clickable((Modifier) modifier, enabled, onClickLabel, (Role) role, (Function0) onClick, mask, null);
    }

    @Bind(owner = "androidx.compose.foundation.BackgroundKt", value = "background-bw27NRU")
    private static native W.p_2 background(Modifier modifier, long color, Shape shape);

    @Bind(owner = "androidx.compose.foundation.ClickableKt", value = "clickable-XHw0xAI$default")
    private static native W.p_2 clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role,
            Function0 onClick, int mask, Object marker);
}
