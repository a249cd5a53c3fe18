/*
 * Draws a single line-art icon chosen by name. buildPicture turns the name into a Picture recorded
 * in a fixed 24-by-24 unit space, stroking shapes with one shared Paint, often through
 * drawPolyline. onDraw then replays that recording, centered and scaled to 26dp. The recording is
 * made in the constructor and again whenever setGlyph receives a different name, so onDraw itself
 * never runs the shape code.
 */
package app.keyboard.ui;

import A2.m_2;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.view.View;

import java.util.List;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import m2.n_2;

public final class GlyphView extends View {
    /**
     * Read by buildPicture; change it through setGlyph, which rebuilds the picture, since a direct
     * assignment leaves the old recording in place.
     */
    public String glyph;
    public final Paint paint;
    /**
     * Cached recording replayed by onDraw; each rebuild replaces it whole.
     */
    public Picture picture;

    public GlyphView(Context context, String glyph, int colorValue) {
        super(context);
        m_2.e(context, "context");
        m_2.e(glyph, "glyph");
        this.glyph = glyph;
        Paint paint = new Paint(1);
        paint.setColor(colorValue);
        paint.setStyle(Paint.Style.STROKE);
        // The width is in the 24-unit icon space, so it grows with the onDraw scale: at density 3
        // the scale is 78 / 24 = 3.25 and the line is about 5.4px.
        paint.setStrokeWidth(1.65f);
        // Round caps give a visible dot to the near-zero-length lines used for the emoji eyes and
        // the keyboard keys.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint = paint;
        // Must come after the paint is assigned, because buildPicture strokes with this.paint.
        picture = buildPicture();
    }

    public final void setGlyph(String glyph) {
        m_2.e(glyph, "value");
        // Setting the same name again returns without re-recording or invalidating.
        if (!m_2.a(this.glyph, glyph)) {
            this.glyph = glyph;
            picture = buildPicture();
            invalidate();
        }
    }

    // Draws the 24x24 icon centered and scaled to 26dp.
    @Override
    public final void onDraw(Canvas canvas) {
        m_2.e(canvas, "canvas");
        super.onDraw(canvas);
        float sizePx = 26f * getResources().getDisplayMetrics().density;
        // The save/restore pair keeps the translate and scale from affecting anything drawn after
        // the icon.
        canvas.save();
        // These offsets center the icon; they turn negative when the view is smaller than 26dp, so
        // the icon stays centered but is larger than the view.
        float left = (getWidth() - sizePx) / 2.0f;
        float top = (getHeight() - sizePx) / 2.0f;
        canvas.translate(left, top);
        float scale = sizePx / 24.0f;
        canvas.scale(scale, scale);
        canvas.drawPicture(picture);
        canvas.restore();
    }

    // Records the stroke icon for the current glyph name; unknown names get a down chevron.
    public final Picture buildPicture() {
        Picture picture = new Picture();
        // The recording bounds match the 24-unit coordinates used by every case below.
        Canvas canvas = picture.beginRecording(24, 24);
        m_2.d(canvas, "beginRecording(...)");
        String str = glyph;
        // The switch matches on the name's hash and then confirms with equals; a name that shares
        // a hash but is not equal takes the same down-chevron fallback as default.
        switch (str.hashCode()) {
            case -1600397930:
                if (str.equals("clipboard")) {
                    // Board outline with a smaller clip tab across its top edge; the two lines
                    // below are text rows of unequal length.
                    canvas.drawRoundRect(new RectF(5.0f, 5.0f, 19.0f, 22.0f), 2.0f, 2.0f, paint);
                    canvas.drawRoundRect(new RectF(8.0f, 2.0f, 16.0f, 7.0f), 1.0f, 1.0f, paint);
                    canvas.drawLine(9.0f, 12.0f, 15.0f, 12.0f, paint);
                    canvas.drawLine(9.0f, 16.0f, 14.0f, 16.0f, paint);
                    break;
                }
                drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                break;
            case -1335458389:
                if (str.equals("delete")) {
                    // Left-pointing key outline, closed by repeating its first point, with an X
                    // drawn inside.
                    drawPolyline(canvas, this, new float[]{9.0f, 5.0f, 22.0f, 5.0f, 22.0f, 19.0f, 9.0f, 19.0f, 2.0f, 12.0f, 9.0f, 5.0f});
                    canvas.drawLine(12.0f, 9.0f, 18.0f, 15.0f, paint);
                    canvas.drawLine(12.0f, 15.0f, 18.0f, 9.0f, paint);
                    break;
                }
                drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                break;
            case -1273775369:
                if (str.equals("previous")) {
                    // Left chevron; the "next" case is its mirror.
                    drawPolyline(canvas, this, new float[]{15.0f, 5.0f, 8.0f, 12.0f, 15.0f, 19.0f});
                    break;
                } else {
                    drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                    break;
                }
            case -906336856:
                if (str.equals("search")) {
                    // Lens circle centered at 10,10 with radius 6; the handle starts at 15,15,
                    // about 7.07 from the center and so just outside the circle, and runs to
                    // 21,21.
                    canvas.drawCircle(10.0f, 10.0f, 6.0f, paint);
                    canvas.drawLine(15.0f, 15.0f, 21.0f, 21.0f, paint);
                    break;
                }
                drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                break;
            case 3739:
                if (str.equals("up")) {
                    // Up chevron, the vertical mirror of the default down chevron.
                    drawPolyline(canvas, this, new float[]{5.0f, 15.0f, 12.0f, 8.0f, 19.0f, 15.0f});
                    break;
                } else {
                    drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                    break;
                }
            case 3029737:
                if (str.equals("book")) {
                    // Two facing pages joined at x=12; the polyline returns to its start at 12,6,
                    // and the line draws the spine down to 21.
                    drawPolyline(canvas, this, new float[]{12.0f, 6.0f, 8.0f, 4.0f, 2.0f, 4.0f, 2.0f, 19.0f, 8.0f, 19.0f, 12.0f, 21.0f, 16.0f, 19.0f, 22.0f, 19.0f, 22.0f, 4.0f, 16.0f, 4.0f, 12.0f, 6.0f});
                    canvas.drawLine(12.0f, 6.0f, 12.0f, 21.0f, paint);
                    break;
                }
                drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                break;
            case 3108362:
                if (str.equals("edit")) {
                    // Pencil outline closed back at 4,18, above a baseline across the bottom.
                    drawPolyline(canvas, this, new float[]{4.0f, 18.0f, 5.0f, 13.0f, 16.0f, 2.0f, 21.0f, 7.0f, 10.0f, 18.0f, 4.0f, 18.0f});
                    canvas.drawLine(3.0f, 22.0f, 21.0f, 22.0f, paint);
                    break;
                }
                drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                break;
            case 3377907:
                if (str.equals("next")) {
                    drawPolyline(canvas, this, new float[]{9.0f, 5.0f, 16.0f, 12.0f, 9.0f, 19.0f});
                    break;
                } else {
                    drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                    break;
                }
            case 3543443:
                if (str.equals("swap")) {
                    // Two arrows in opposite directions: the top one ends in a hook up to 16,3,
                    // the bottom one in a hook down to 8,21.
                    drawPolyline(canvas, this, new float[]{3.0f, 7.0f, 20.0f, 7.0f, 16.0f, 3.0f});
                    drawPolyline(canvas, this, new float[]{21.0f, 17.0f, 4.0f, 17.0f, 8.0f, 21.0f});
                    break;
                } else {
                    drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                    break;
                }
            case 94756344:
                if (str.equals("close")) {
                    // Two diagonals from 6 to 18 form an X.
                    canvas.drawLine(6.0f, 6.0f, 18.0f, 18.0f, paint);
                    canvas.drawLine(6.0f, 18.0f, 18.0f, 6.0f, paint);
                    break;
                }
                drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                break;
            case 96632902:
                if (str.equals("emoji")) {
                    canvas.drawCircle(12.0f, 12.0f, 9.0f, paint);
                    canvas.drawLine(8.0f, 9.0f, 8.2f, 9.0f, paint);
                    canvas.drawLine(16.0f, 9.0f, 16.2f, 9.0f, paint);
                    // Angles run clockwise from the positive x axis because y grows downward, so
                    // the 140° sweep starting at 20° covers the lower part of the circle as a
                    // smile.
                    canvas.drawArc(new RectF(7.0f, 8.0f, 17.0f, 17.0f), 20.0f, 140.0f, false, paint);
                    break;
                }
                drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                break;
            case 96667352:
                if (str.equals("enter")) {
                    drawPolyline(canvas, this, new float[]{20.0f, 5.0f, 20.0f, 13.0f, 4.0f, 13.0f});
                    drawPolyline(canvas, this, new float[]{9.0f, 8.0f, 4.0f, 13.0f, 9.0f, 18.0f});
                    break;
                }
                drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                break;
            case 104069929:
                if (str.equals("model")) {
                    // Hexagon outline closed at its first point, plus a Y of inner edges meeting
                    // at the center 12,12.
                    drawPolyline(canvas, this, new float[]{12.0f, 2.0f, 21.0f, 7.0f, 21.0f, 17.0f, 12.0f, 22.0f, 3.0f, 17.0f, 3.0f, 7.0f, 12.0f, 2.0f});
                    drawPolyline(canvas, this, new float[]{3.0f, 7.0f, 12.0f, 12.0f, 21.0f, 7.0f});
                    canvas.drawLine(12.0f, 12.0f, 12.0f, 22.0f, paint);
                    break;
                }
                drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                break;
            case 109407362:
                if (str.equals("shift")) {
                    // Closed outline of an upward arrow with a shaft from x=8 to x=16.
                    drawPolyline(canvas, this, new float[]{3.0f, 11.0f, 12.0f, 3.0f, 21.0f, 11.0f, 16.0f, 11.0f, 16.0f, 21.0f, 8.0f, 21.0f, 8.0f, 11.0f, 3.0f, 11.0f});
                    break;
                }
                drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                break;
            case 109627663:
                if (str.equals("sound")) {
                    // Closed speaker outline, then two arcs from -60° to 60° on the right side;
                    // the second uses a larger box for the outer wave.
                    drawPolyline(canvas, this, new float[]{3.0f, 9.0f, 7.0f, 9.0f, 12.0f, 5.0f, 12.0f, 19.0f, 7.0f, 15.0f, 3.0f, 15.0f, 3.0f, 9.0f});
                    canvas.drawArc(new RectF(10.0f, 7.0f, 18.0f, 17.0f), -60.0f, 120.0f, false, paint);
                    canvas.drawArc(new RectF(9.0f, 3.0f, 22.0f, 21.0f), -60.0f, 120.0f, false, paint);
                    break;
                }
                drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                break;
            case 109637894:
                if (str.equals("space")) {
                    // Bracket with raised ends; no return point is given, so the top stays open.
                    drawPolyline(canvas, this, new float[]{3.0f, 10.0f, 3.0f, 15.0f, 21.0f, 15.0f, 21.0f, 10.0f});
                    break;
                } else {
                    drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                    break;
                }
            case 109648666:
                if (str.equals("split")) {
                    // Two rounded halves, each with a short vertical mark at its center.
                    canvas.drawRoundRect(new RectF(2.0f, 6.0f, 10.0f, 18.0f), 2.0f, 2.0f, paint);
                    canvas.drawRoundRect(new RectF(14.0f, 6.0f, 22.0f, 18.0f), 2.0f, 2.0f, paint);
                    canvas.drawLine(6.0f, 10.0f, 6.0f, 14.0f, paint);
                    canvas.drawLine(18.0f, 10.0f, 18.0f, 14.0f, paint);
                    break;
                }
                drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                break;
            case 110545371:
                if (str.equals("tools")) {
                    for (Number left : (List<Number>) n_2.S(new Float[]{3.0f, 14.0f})) {
                        float left2 = left.floatValue();
                        for (Number top : (List<Number>) n_2.S(new Float[]{3.0f, 14.0f})) {
                            float top2 = top.floatValue();
                            // Each square spans 7 units from its left and top value, so with the
                            // values 3 and 14 the squares leave a 4-unit gap between them.
                            canvas.drawRoundRect(new RectF(left2, top2, left2 + 7, top2 + 7), 1.5f, 1.5f, paint);
                        }
                    }
                    break;
                }
                drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                break;
            case 110621496:
                if (str.equals("trash")) {
                    // Can body drawn as a closed polyline that narrows from 6..18 at the top to
                    // 7..17 at the bottom, followed by the lid, the handle and two inner ribs.
                    drawPolyline(canvas, this, new float[]{6.0f, 7.0f, 18.0f, 7.0f, 17.0f, 21.0f, 7.0f, 21.0f, 6.0f, 7.0f});
                    canvas.drawLine(4.0f, 5.0f, 20.0f, 5.0f, paint);
                    canvas.drawLine(10.0f, 3.0f, 14.0f, 3.0f, paint);
                    canvas.drawLine(10.0f, 10.0f, 10.0f, 18.0f, paint);
                    canvas.drawLine(14.0f, 10.0f, 14.0f, 18.0f, paint);
                    break;
                }
                drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                break;
            case 358394609:
                if (!str.equals("bookmarkSaved")) {
                    drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                    break;
                }
                // A saved bookmark is drawn filled
                paint.setStyle(Paint.Style.FILL);
                drawPolyline(canvas, this, new float[]{6.0f, 3.0f, 18.0f, 3.0f, 18.0f, 21.0f, 12.0f, 17.0f, 6.0f, 21.0f, 6.0f, 3.0f});
                // The paint is shared with every later recording, so the stroke style is restored
                // here; otherwise the following rebuilds would fill their shapes.
                paint.setStyle(Paint.Style.STROKE);
                break;
            case 503739367:
                if (str.equals("keyboard")) {
                    canvas.drawRoundRect(new RectF(2.0f, 5.0f, 22.0f, 19.0f), 3.0f, 3.0f, paint);
                    for (Number top3 : (List<Number>) n_2.S(new Float[]{9.0f, 12.0f})) {
                        float top4 = top3.floatValue();
                        for (Number left3 : (List<Number>) n_2.S(new Float[]{6.0f, 10.0f, 14.0f, 18.0f})) {
                            float x = left3.floatValue();
                            // A 0.15-unit line with round caps renders as a dot, one per key at x
                            // 6, 10, 14 and 18 in the rows at y 9 and 12.
                            canvas.drawLine(x, top4, x + 0.15f, top4, paint);
                        }
                    }
                    // Space bar row below the key dots.
                    canvas.drawLine(7.0f, 16.0f, 17.0f, 16.0f, paint);
                    break;
                } else {
                    drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                    break;
                }
            case 1052832078:
                if (str.equals("translate")) {
                    // A horizontal bar with a short stem above it and two crossing strokes below,
                    // then a peak at the lower right with its crossbar at y=18.
                    canvas.drawLine(2.0f, 5.0f, 14.0f, 5.0f, paint);
                    canvas.drawLine(8.0f, 2.0f, 8.0f, 5.0f, paint);
                    drawPolyline(canvas, this, new float[]{5.0f, 7.0f, 8.0f, 11.0f, 13.0f, 14.0f});
                    drawPolyline(canvas, this, new float[]{12.0f, 5.0f, 9.0f, 11.0f, 3.0f, 15.0f});
                    drawPolyline(canvas, this, new float[]{12.0f, 22.0f, 17.0f, 11.0f, 22.0f, 22.0f});
                    canvas.drawLine(14.0f, 18.0f, 20.0f, 18.0f, paint);
                    break;
                } else {
                    drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                    break;
                }
            case 1434631203:
                if (str.equals("settings")) {
                    canvas.drawCircle(12.0f, 12.0f, 7.0f, paint);
                    canvas.drawCircle(12.0f, 12.0f, 2.5f, paint);
                    for (int i = 0; i < 8; i++) {
                        // Eight spokes 45° apart run from the ring at radius 7 out to radius 10;
                        // for i = 2 the angle is π/2, giving a spoke from 12,19 to 12,22.
                        double angle = (double) ((float) i) * 3.141592653589793d / 4.0d;
                        float sx = (float) (12.0d + 7.0d * Math.cos(angle));
                        float sy = (float) (12.0d + 7.0d * Math.sin(angle));
                        float ex = (float) (12.0d + 10.0d * Math.cos(angle));
                        float ey = (float) (12.0d + 10.0d * Math.sin(angle));
                        canvas.drawLine(sx, sy, ex, ey, paint);
                    }
                    break;
                } else {
                    drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                    break;
                }
            case 2005378358:
                if (str.equals("bookmark")) {
                    // Same closed outline as bookmarkSaved, but stroked, with the notch at 12,17
                    // on the lower edge.
                    drawPolyline(canvas, this, new float[]{6.0f, 3.0f, 18.0f, 3.0f, 18.0f, 21.0f, 12.0f, 17.0f, 6.0f, 21.0f, 6.0f, 3.0f});
                    paint.setStyle(Paint.Style.STROKE);
                    break;
                }
                drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                break;
            default:
                drawPolyline(canvas, this, new float[]{5.0f, 9.0f, 12.0f, 16.0f, 19.0f, 9.0f});
                break;
        }
        // The recording has to be ended before onDraw can replay the picture.
        picture.endRecording();
        return picture;
    }

    // Strokes an open path through the given x,y pairs.
    public static final void drawPolyline(Canvas canvas, GlyphView $this, float... coordinates) {
        // Coordinates must hold an even count of at least two values: fewer than two fails on the
        // moveTo, and an odd count makes the last lineTo read one past the end. The path is left
        // open, so closed shapes repeat their first point at the end.
        Path path = new Path();
        path.moveTo(coordinates[0], coordinates[1]);
        // Indexes 2, 4, … up to the last pair; for six values the range is 2 and 4, adding lines
        // to (c[2],c[3]) and (c[4],c[5]). With only two values the range is empty and only the
        // moveTo is added.
        IntProgression range = RangesKt.step(RangesKt.until(2, coordinates.length), 2);
        int first = range.getFirst();
        int last = range.getLast();
        int step = range.getStep();
        if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
            int i = first;
            while (true) {
                path.lineTo(coordinates[i], coordinates[i + 1]);
                // Stops on last itself, so stepping never runs past the final pair.
                if (i == last) break;
                i += step;
            }
        }
        // Uses the view's paint as it is at this moment, so a style set by the caller, as in the
        // bookmarkSaved case, applies to this path.
        canvas.drawPath(path, $this.paint);
    }
}
