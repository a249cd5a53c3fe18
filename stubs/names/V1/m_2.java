package V1;

import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.drawscope.DrawContext. */
@Bind("androidx.compose.ui.graphics.drawscope.DrawContext")
public abstract class m_2 {
    /** getTransform() (R8 read the field of CanvasDrawScope's drawContext object) */
    @Bind(value = "getTransform", desc = "Landroidx/compose/ui/graphics/drawscope/DrawTransform;")
    public Object d;

    /** getSize-NH-jbRc() */
    @Bind("getSize-NH-jbRc")
    public abstract long i();

    /** getCanvas() */
    @Bind("getCanvas")
    public abstract DrawCanvas f();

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
