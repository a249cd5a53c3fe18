/*
 * A plain class whose Vertical stays null in this stub, unlike the Orientation enum constant.
 */
package scrolling;

import stubs.Bind;

/** Stands for androidx.compose.foundation.gestures.Orientation. */
@Bind("androidx.compose.foundation.gestures.Orientation")
public final class ScrollOrientation {
    /** Orientation.Vertical */
    public static ScrollOrientation Vertical;

    private ScrollOrientation() {
    }
}
