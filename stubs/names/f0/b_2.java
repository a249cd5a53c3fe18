package f0;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.drawscope.CanvasDrawScope. */
@Bind("androidx.compose.ui.graphics.drawscope.CanvasDrawScope")
public final class b_2 {
    /** drawContext */
    @Bind("getDrawContext")
    public V1.m_2 e;

    private b_2() {
    }

    /** getSize-NH-jbRc() */
    @Bind("getSize-NH-jbRc")
    public native long d();
}
