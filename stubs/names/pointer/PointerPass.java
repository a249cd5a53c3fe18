/*
 * Main stays null here.
 */
package pointer;

import stubs.Bind;

/** Stands for androidx.compose.ui.input.pointer.PointerEventPass. */
@Bind("androidx.compose.ui.input.pointer.PointerEventPass")
public final class PointerPass {
    /** PointerEventPass.Main */
    public static PointerPass Main;

    private PointerPass() {
    }
}
