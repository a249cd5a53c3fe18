package A1;

/**
 * R8-merged class: in AndroidVectorParser a scratch holder (field d = float[64]); elsewhere it names the DrawTransform
 * of androidx.compose.ui.graphics.drawscope.CanvasDrawScopeKt.asDrawTransform, whose DrawContext (field d) and
 * scale (p) the project uses directly; no stub can serve those (app/ui/DispatchingLambda.java).
 * Not bound.
 */
public final class c_2 {
    /** the held value */
    public Object d;

    public c_2() {
    }
}
