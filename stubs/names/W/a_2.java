package W;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

import stubs.Bind;

/** Stands for androidx.compose.ui.ComposedModifierKt. */
@Bind("androidx.compose.ui.ComposedModifierKt")
public final class a_2 {
    /** materializeModifier(Composer, Modifier) */
    @Bind("materializeModifier")
    public static native p_2 c(Composer composer, Modifier modifier);

    /** composed(Modifier, Function1, Function3) with the inspector info left at its default */
    public static p_2 a(Modifier modifier, Function3 factory) {
        return (p_2) ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
