/*
 * Ltr is never set here, so it stays null, unlike Compose's enum constant.
 */
package app.unit;

import stubs.Bind;

/** Stands for androidx.compose.ui.unit.LayoutDirection. */
@Bind("androidx.compose.ui.unit.LayoutDirection")
public final class LayoutDirection {
    /** LayoutDirection.Ltr */
    public static LayoutDirection Ltr;

    private LayoutDirection() {
    }
}
