package layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.SpacerKt. */
@Bind("androidx.compose.foundation.layout.SpacerKt")
public final class SpacerHolder {
    private SpacerHolder() {
    }

    /** Spacer(Modifier, Composer, int), called (composer, modifier) with the changed mask dropped by R8 */
    public static void spacer(Object composer, Object modifier) {
        SpacerKt.Spacer((Modifier) modifier, (Composer) composer, 0);
    }
}
