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
}
