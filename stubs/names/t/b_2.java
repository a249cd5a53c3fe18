package t;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * An R8 grab-bag of statics (not bound as a whole): androidx.compose.foundation.layout.SpacerKt and
 * WindowInsetsPadding_androidKt here.
 */
public final class b_2 {
    private b_2() {
    }

    /** SpacerKt.Spacer(modifier, composer, 0), called as (composer, modifier): changed was dropped */
    public static void d(Object composer, Object modifier) {
        SpacerKt.Spacer((Modifier) modifier, (Composer) composer, 0);
    }

    /** WindowInsetsPadding_androidKt.imePadding(modifier): the screen's column and the sheets keep clear of the keyboard */
    public static W.p_2 j(Object modifier) {
        return (W.p_2) androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding((Modifier) modifier);
    }
}
