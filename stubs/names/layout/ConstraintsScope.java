package layout;

import stubs.Bind;

/**
 * Stands for androidx.compose.foundation.layout.BoxWithConstraintsScope (the minified BoxWithConstraintsScopeImpl,
 * whose private field constraints is read as b).
 */
@Bind("androidx.compose.foundation.layout.BoxWithConstraintsScope")
public abstract class ConstraintsScope {
    private ConstraintsScope() {
    }

    /** getConstraints-msEJaDk() */
    @Bind("getConstraints-msEJaDk")
    public long b;

    /** getMaxWidth-D9Ej5fM(): the bounded max width in dp (the minified code read it as density.toDp(maxWidth)) */
    @Bind("getMaxWidth-D9Ej5fM")
    public native float c();
}
