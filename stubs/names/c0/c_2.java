package c0;

import stubs.Bind;

/** Stands for androidx.compose.ui.geometry.Rect. */
@Bind("androidx.compose.ui.geometry.Rect")
public final class c_2 {
    /**
     * There are no coordinates and no public constructor here, unlike Compose's Rect(left, top,
     * right, bottom).
     */
    private c_2() {
    }
}
