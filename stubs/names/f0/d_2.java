/*
 * The five static $default draw methods at the end have empty bodies here, so nothing is drawn
 * through them, while each Compose DrawScope $default method fills in the arguments its mask marks
 * as defaulted and then draws on the receiver.
 */
package f0;

import androidx.compose.ui.graphics.ColorFilter;
import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.drawscope.DrawScope. */
@Bind("androidx.compose.ui.graphics.drawscope.DrawScope")
public interface d_2 {
    /** getSize-NH-jbRc() */
    @Bind("getSize-NH-jbRc")
    long d();

    /** getDrawContext() */
    @Bind("getDrawContext")
    V1.m_2 W();

    /** drawPath-LG529CI(Path, long color, ..., DrawStyle, ...), alpha, colorFilter and blendMode at their defaults */
    default void f(d0.h_2 path, long color, h_2 style) {
        drawPath(this, path, color, 0f, style, null, 0, 52, null);
    }

    /** drawArc-yD3GUKo(long color, float, float, boolean useCenter, long, long, ...), useCenter = false folded by R8 */
    default void q0(long color, float startAngle, float sweepAngle, long topLeft, long size, h_2 style) {
        drawArc(this, color, startAngle, sweepAngle, false, topLeft, size, 0f, style, null, 0, 832, null);
    }

    /** drawCircle-VaOC9Bg$default(DrawScope, long color, float radius, long center, ..., DrawStyle, ..., int mask, Object) */
    static void r(d_2 scope, long color, float radius, long center, h_2 style, int mask) {
        drawCircle(scope, color, radius, center, 0f, style, null, 0, mask, null);
    }

    /** drawRoundRect-u-Aw5IA$default(DrawScope, long color, long topLeft, long size, long cornerRadius, DrawStyle, ...) */
    static void Y(d_2 scope, long color, long topLeft, long size, long cornerRadius, h_2 style, int mask) {
        drawRoundRect(scope, color, topLeft, size, cornerRadius, style, 0f, null, 0, mask, null);
    }

    /** drawRect-n-J9OG0$default(DrawScope, long color, long topLeft, long size, float alpha, ...); R8 dropped topLeft */
    static void r0(d_2 scope, long color, long size, float alpha, int mask) {
        drawRect(scope, color, 0L, size, alpha, null, null, 0, mask, null);
    }

    /** drawRect-n-J9OG0$default */
    @Bind(value = "drawRect-n-J9OG0$default", desc = "(Landroidx/compose/ui/graphics/drawscope/DrawScope;JJJFLandroidx/compose/ui/graphics/drawscope/DrawStyle;Landroidx/compose/ui/graphics/ColorFilter;IILjava/lang/Object;)V")
    static void drawRect(d_2 scope, long color, long topLeft, long size, float alpha, h_2 style, ColorFilter colorFilter,
            int blendMode, int mask, Object marker) {
    }

    /** drawPath-LG529CI$default */
    @Bind(value = "drawPath-LG529CI$default", desc = "(Landroidx/compose/ui/graphics/drawscope/DrawScope;Landroidx/compose/ui/graphics/Path;JFLandroidx/compose/ui/graphics/drawscope/DrawStyle;Landroidx/compose/ui/graphics/ColorFilter;IILjava/lang/Object;)V")
    static void drawPath(d_2 scope, d0.h_2 path, long color, float alpha, h_2 style, ColorFilter colorFilter, int blendMode,
            int mask, Object marker) {
    }

    /** drawArc-yD3GUKo$default */
    @Bind(value = "drawArc-yD3GUKo$default", desc = "(Landroidx/compose/ui/graphics/drawscope/DrawScope;JFFZJJFLandroidx/compose/ui/graphics/drawscope/DrawStyle;Landroidx/compose/ui/graphics/ColorFilter;IILjava/lang/Object;)V")
    static void drawArc(d_2 scope, long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size,
            float alpha, h_2 style, ColorFilter colorFilter, int blendMode, int mask, Object marker) {
    }

    /** drawCircle-VaOC9Bg$default */
    @Bind(value = "drawCircle-VaOC9Bg$default", desc = "(Landroidx/compose/ui/graphics/drawscope/DrawScope;JFJFLandroidx/compose/ui/graphics/drawscope/DrawStyle;Landroidx/compose/ui/graphics/ColorFilter;IILjava/lang/Object;)V")
    static void drawCircle(d_2 scope, long color, float radius, long center, float alpha, h_2 style, ColorFilter colorFilter,
            int blendMode, int mask, Object marker) {
    }

    /** drawRoundRect-u-Aw5IA$default */
    @Bind(value = "drawRoundRect-u-Aw5IA$default", desc = "(Landroidx/compose/ui/graphics/drawscope/DrawScope;JJJJLandroidx/compose/ui/graphics/drawscope/DrawStyle;FLandroidx/compose/ui/graphics/ColorFilter;IILjava/lang/Object;)V")
    static void drawRoundRect(d_2 scope, long color, long topLeft, long size, long cornerRadius, h_2 style, float alpha,
            ColorFilter colorFilter, int blendMode, int mask, Object marker) {
    }
}
