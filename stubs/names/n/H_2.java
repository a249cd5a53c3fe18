package n;

import stubs.Bind;

/** Stands for androidx.compose.foundation.FocusedBoundsObserverNode (library code copied into ImeCallback uses it). */
@Bind("androidx.compose.foundation.FocusedBoundsObserverNode")
public abstract class H_2 {
    /** onFocusBoundsChanged(LayoutCoordinates); the coordinates as any of their aliases */
    @Bind(value = "onFocusBoundsChanged", desc = "(Landroidx/compose/ui/layout/LayoutCoordinates;)V")
    public native void H0(Object coordinates);
}
