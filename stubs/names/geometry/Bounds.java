package geometry;

import stubs.Bind;

/** Stands for androidx.compose.ui.geometry.Rect. */
@Bind("androidx.compose.ui.geometry.Rect")
public final class Bounds {
    /** left */
    @Bind("getLeft")
    public float left;

    /** top */
    @Bind("getTop")
    public float top;

    /** right */
    @Bind("getRight")
    public float right;

    /** bottom */
    @Bind("getBottom")
    public float bottom;

    /**
     * Unlike Rect, no public constructor here.
     */
    private Bounds() {
    }
}
