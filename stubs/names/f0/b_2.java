package f0;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.drawscope.CanvasDrawScope. */
@Bind("androidx.compose.ui.graphics.drawscope.CanvasDrawScope")
public final class b_2 {
    /** drawContext */
    @Bind("getDrawContext")
    public V1.m_2 e;

    /** getDrawParams() */
    @Bind("getDrawParams")
    public DrawParams d;

    /**
     * Private here, while Compose's CanvasDrawScope has a public no-argument constructor.
     */
    private b_2() {
    }

    /** getSize-NH-jbRc() */
    @Bind("getSize-NH-jbRc")
    public native long d();

    /** Stands for androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams, the type of d. */
    @Bind("androidx.compose.ui.graphics.drawscope.CanvasDrawScope$DrawParams")
    public static final class DrawParams {
        /** getDensity() */
        @Bind("getDensity")
        public S0.c_2 a;

        /** getLayoutDirection() */
        @Bind("getLayoutDirection")
        public S0.m_2 b;

        private DrawParams() {
        }
    }
}
