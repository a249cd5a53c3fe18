/*
 * Press has no public constructor here.
 */
package pointer;

import stubs.Bind;

/** Stands for androidx.compose.ui.input.pointer.PointerInputChange. */
@Bind("androidx.compose.ui.input.pointer.PointerInputChange")
public final class PointerChange {
    private PointerChange() {
    }
}
