package app.layout;

/**
 * Compile-only stand-in (not bound) for androidx.compose.ui.graphics.vector.PathNode as the app/layout copy of
 * PathNode.RelativeVerticalTo extends it; no project code makes that copy.
 */
public abstract class B_2 {
    /** PathNode(isCurve, isQuad) with R8's default mask */
    public B_2(int mask) {
    }
}
