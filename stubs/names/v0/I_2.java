package v0;

import stubs.Bind;

/** Stands for androidx.compose.ui.node.LayoutNodeDrawScope (only in code copied from Compose internals). */
@Bind("androidx.compose.ui.node.LayoutNodeDrawScope")
public final class I_2 {
    /** getCanvasDrawScope() */
    @Bind("getCanvasDrawScope")
    public f0.b_2 d;

    /** drawContent() */
    @Bind("drawContent")
    public native void a();
}
