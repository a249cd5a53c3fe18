package androidx.compose.material3;

/** R8's copy of androidx.compose.material3.SwitchKt. Not bound: composers and lambdas come in under several names. */
public final class a_2 {
    private a_2() {
    }

    /**
     * SwitchKt.Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer,
     * changed, default); R8 dropped thumbContent and interactionSource (null, defaulted by the mask)
     */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object composer, int changed, int mask) {
        SwitchKt.Switch(checked, (kotlin.jvm.functions.Function1) onCheckedChange,
                (androidx.compose.ui.Modifier) modifier, null, enabled, (SwitchColors) colors, null,
                (androidx.compose.runtime.Composer) composer, changed, mask);
    }
}
