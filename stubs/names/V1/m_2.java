package V1;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.drawscope.DrawContext. */
@Bind("androidx.compose.ui.graphics.drawscope.DrawContext")
public abstract class m_2 {
    /** getTransform() (R8 read the field of CanvasDrawScope's drawContext object) */
    @Bind(value = "getTransform", desc = "Landroidx/compose/ui/graphics/drawscope/DrawTransform;")
    public Object d;

    /** getGraphicsLayer() / setGraphicsLayer(GraphicsLayer) */
    @Bind("getGraphicsLayer")
    public g0.b_2 e;

    /** getSize-NH-jbRc() */
    @Bind("getSize-NH-jbRc")
    public abstract long i();

    /** getCanvas() */
    @Bind("getCanvas")
    public abstract DrawCanvas f();

    /** setCanvas(Canvas); takes any name of Canvas */
    @Bind(value = "setCanvas", desc = "(Landroidx/compose/ui/graphics/Canvas;)V")
    public abstract void u(Object canvas);

    /** setDensity(Density) */
    @Bind("setDensity")
    public abstract void v(S0.c_2 density);

    /** setLayoutDirection(LayoutDirection) */
    @Bind("setLayoutDirection")
    public abstract void w(S0.m_2 layoutDirection);

    /** setSize-uvyYCjk(long) */
    @Bind("setSize-uvyYCjk")
    public abstract void x(long size);

    /** Stands for androidx.compose.ui.graphics.drawscope.DrawTransform, the type of d. */
    @Bind("androidx.compose.ui.graphics.drawscope.DrawTransform")
    public interface Transform {
        /** scale-0AR0LA0(float scaleX, float scaleY, long pivot) */
        @Bind("scale-0AR0LA0")
        void p(float scaleX, float scaleY, long pivot);
    }

    /** Stands for androidx.compose.ui.graphics.Canvas. */
    @Bind("androidx.compose.ui.graphics.Canvas")
    public interface DrawCanvas {
        /** save() */
        @Bind("save")
        void i();

        /** clipRect-N_I0leg(float, float, float, float, int) */
        @Bind("clipRect-N_I0leg")
        void r(float left, float top, float right, float bottom, int clipOp);
    }
}
