/*
 * Serves as a single callback object whose behaviour is picked by `kind`: kinds 0 and 1 pass an
 * incoming message string on to a `TtsSpeaker`'s `errorState`, and every other kind draws a named
 * line icon into the draw scope it receives. For messages, `target` holds the speaker and
 * `generation` is compared against the speaker's `utteranceCounter`, so a callback made for an
 * older utterance, or one arriving after release, does nothing. For icons, `target` holds the icon
 * id and `generation` is passed as the first argument to every drawing call. Drawing scales the
 * canvas so coordinates are written on a 24-unit grid, dispatches on the id string, and hands the
 * saved size back in a `finally` block.
 */
package app.audio;

import java.util.List;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import app.update.UpdateScreens;

/**
 * One instance is created per use and never changes, because all three fields are final; `l` reads
 * them on each call.
 */
public final class IconPainter implements z2.c_2 {
   /**
    * Selects the branch in `l`: 0 and 1 take the message path, and any other value, negative ones
    * included, takes the icon path.
    */
   public final int kind;
   /**
    * Holds a `TtsSpeaker` for kinds 0 and 1 and a `String` icon id otherwise; `l` casts it without
    * checking, so a mismatched kind and target fails with `ClassCastException`.
    */
   public final Object target;
   /**
    * Used as an utterance number to compare for kinds 0 and 1, and as the value passed first to
    * every drawing call for icons.
    */
   public final long generation;

   /**
    * The parameter order (kind, generation, target) differs from the field order, so callers must
    * pass the long second.
    */
   public IconPainter(int kind, long generation, Object target) {
      this.kind = kind;
      this.target = target;
      this.generation = generation;
   }

   /**
    * `arg` must be a `String` message for kinds 0 and 1 and an `f0.d_2` draw scope otherwise;
    * every branch returns the same `l2.o_2.a` constant.
    */
   @Override
   public final Object l(Object arg) {
      switch (this.kind) {
         case 0:
            // Forwards the message while the speaker is live and the generation still matches.
            TtsSpeaker speaker0 = (TtsSpeaker) this.target;
            long generation0 = this.generation;
            String message0 = (String) arg;
            A2.m_2.e(message0, "message");
            // Both checks are needed: `released` blocks delivery after teardown, and the equality
            // drops stale callbacks. For example, a painter built with generation 4 is ignored
            // once `utteranceCounter` has moved to 5.
            if (!speaker0.released && generation0 == speaker0.utteranceCounter) {
               speaker0.errorState.j(null, message0);
            }
            return l2.o_2.a;
         case 1:
            // Forwards the message while the speaker is live and the generation still matches.
            TtsSpeaker speaker1 = (TtsSpeaker) this.target;
            long generation1 = this.generation;
            String message1 = (String) arg;
            A2.m_2.e(message1, "message");
            if (!speaker1.released && generation1 == speaker1.utteranceCounter) {
               speaker1.errorState.j(null, message1);
            }
            return l2.o_2.a;
         // `target` must be a non-null `String` here, since `hashCode` is called on it below.
         default:
            // Draws the named icon on a 24x24 grid scaled to the canvas size.
            String iconId = (String) this.target;
            f0.d_2 drawScope = (f0.d_2) arg;
            A2.m_2.e(drawScope, "$this$Canvas");
            // The value read from `saved.i()` is kept so the `finally` block can pass it back to
            // `A2.k_2.u` even if drawing throws.
            V1.m_2 saved = drawScope.W();
            long size = saved.i();
            saved.f().i();

            try {
               V1.m_2.Transform transform = (V1.m_2.Transform) saved.d;
               V1.m_2 transformState = saved;
               long currentSize = transformState.i();
               // `currentSize` packs two floats into one long, the first in the high 32 bits and
               // the second in the low 32 bits. Dividing each by 24 means a 48x72 canvas gives
               // scale factors 2 and 3.
               float scaleX = Float.intBitsToFloat((int) (currentSize >> 32)) / 24.0F;
               float scaleY = Float.intBitsToFloat((int) (currentSize & 4294967295L)) / 24.0F;
               transform.p(scaleX, scaleY, 0L);
               // Created once per draw and shared by every outlined shape below; the dot calls in
               // "palette" and "keyboard" pass `null` in its place.
               f0.h_2 stroke = new f0.h_2(1.55F, 0.0F, 1, 0, 26);
               long gen = this.generation;
               drawIcon: {
                  eye: {
                     // Dispatches on the string's hash code first, then confirms with `equals`. A
                     // hash match with a different string breaks out of the switch to the fallback
                     // chevron rather than drawing the wrong icon.
                     switch (iconId.hashCode()) {
                        case -1288588930:
                           if (!iconId.equals("eyeOff")) break;
                           // Leaves only the `eye` block, so control skips the chevron fallback
                           // and lands on the shared eye drawing.
                           break eye;
                        case -1068799382:
                           if (!iconId.equals("models")) break;
                           UpdateScreens.drawPolyline((DrawScope) drawScope, gen, (Stroke) (Object) stroke, 3.0F, 7.0F, 12.0F, 3.0F, 21.0F, 7.0F, 12.0F, 11.0F, 3.0F, 7.0F);
                           UpdateScreens.drawPolyline((DrawScope) drawScope, gen, (Stroke) (Object) stroke, 3.0F, 12.0F, 12.0F, 16.0F, 21.0F, 12.0F);
                           UpdateScreens.drawPolyline((DrawScope) drawScope, gen, (Stroke) (Object) stroke, 3.0F, 17.0F, 12.0F, 21.0F, 21.0F, 17.0F);
                           break drawIcon;
                        case -906336856:
                           if (!iconId.equals("search")) break;
                           // Each packed long puts the float bits of x in the high word and y in
                           // the low word, so this one encodes the point (10, 10) on the 24-unit
                           // grid.
                           f0.d_2.r(drawScope, gen, 7.0F, (long)Float.floatToRawIntBits(10.0F) << 32 | (long)Float.floatToRawIntBits(10.0F) & 4294967295L, stroke, 104);
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 15.0F, 15.0F, 21.0F, 21.0F);
                           break drawIcon;
                        case -880905839:
                           if (!iconId.equals("target")) break;
                           // The two calls share the point (11, 13) and differ only in their
                           // second value, 8 versus 3.5.
                           f0.d_2.r(drawScope, gen, 8.0F, (long)Float.floatToRawIntBits(11.0F) << 32 | (long)Float.floatToRawIntBits(13.0F) & 4294967295L, stroke, 104);
                           f0.d_2.r(drawScope, gen, 3.5F, (long)Float.floatToRawIntBits(11.0F) << 32 | (long)Float.floatToRawIntBits(13.0F) & 4294967295L, stroke, 104);
                           UpdateScreens.drawPolyline((DrawScope) drawScope, gen, (Stroke) (Object) stroke, 11.0F, 13.0F, 20.0F, 4.0F, 20.0F, 8.0F);
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 16.0F, 4.0F, 20.0F, 4.0F);
                           break drawIcon;
                        case -798910853:
                           if (!iconId.equals("palette")) break;
                           f0.d_2.r(drawScope, gen, 8.5F, (long)Float.floatToRawIntBits(11.0F) << 32 | (long)Float.floatToRawIntBits(11.0F) & 4294967295L, stroke, 104);
                           // Three points, (7, 9), (10, 6) and (15, 8), are each drawn with value
                           // 0.9, no stroke and flag 120 instead of the 104 used for the outlined
                           // calls.
                           for (l2.h_2 pkg : (List<l2.h_2>) m2.l_2.q0(new l2.h_2[]{new l2.h_2(7.0F, 9.0F), new l2.h_2(10.0F, 6.0F), new l2.h_2(15.0F, 8.0F)})) {
                              float px = ((Number) pkg.d).floatValue();
                              float py = ((Number) pkg.e).floatValue();
                              f0.d_2.r(drawScope, gen, 0.9F, (long)Float.floatToRawIntBits(px) << 32 | (long)Float.floatToRawIntBits(py) & 4294967295L, null, 120);
                           }
                           UpdateScreens.drawPolyline((DrawScope) drawScope, gen, (Stroke) (Object) stroke, 14.0F, 13.0F, 20.0F, 19.0F, 18.0F, 21.0F, 12.0F, 15.0F);
                           break drawIcon;
                        case -314498168:
                           if (!iconId.equals("privacy")) break;
                           // Three packed pairs are passed here, (5, 10), (14, 12) and (2, 2),
                           // with flag 224; "touch", "keyboard" and "microphone" use the same call
                           // shape.
                           f0.d_2.Y(drawScope, gen, (long)Float.floatToRawIntBits(5.0F) << 32 | (long)Float.floatToRawIntBits(10.0F) & 4294967295L, (long)Float.floatToRawIntBits(14.0F) << 32 | (long)Float.floatToRawIntBits(12.0F) & 4294967295L, (long)Float.floatToRawIntBits(2.0F) << 32 | (long)Float.floatToRawIntBits(2.0F) & 4294967295L, stroke, 224);
                           drawScope.q0(gen, 180.0F, 180.0F, (long)Float.floatToRawIntBits(8.0F) << 32 | (long)Float.floatToRawIntBits(2.0F) & 4294967295L, (long)Float.floatToRawIntBits(8.0F) << 32 | (long)Float.floatToRawIntBits(14.0F) & 4294967295L, stroke);
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 12.0F, 15.0F, 12.0F, 18.0F);
                           break drawIcon;
                        case 100913:
                           if (!iconId.equals("eye")) break;
                           break eye;
                        case 3015911:
                           if (!iconId.equals("back")) break;
                           UpdateScreens.drawPolyline((DrawScope) drawScope, gen, (Stroke) (Object) stroke, 15.0F, 5.0F, 8.0F, 12.0F, 15.0F, 19.0F);
                           break drawIcon;
                        case 3029737:
                           if (!iconId.equals("book")) break;
                           UpdateScreens.drawPolyline((DrawScope) drawScope, gen, (Stroke) (Object) stroke, 12.0F, 6.0F, 8.0F, 4.0F, 2.0F, 4.0F, 2.0F, 19.0F, 8.0F, 19.0F, 12.0F, 21.0F, 16.0F, 19.0F, 22.0F, 19.0F, 22.0F, 4.0F, 16.0F, 4.0F, 12.0F, 6.0F);
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 12.0F, 6.0F, 12.0F, 21.0F);
                           break drawIcon;
                        case 3317598:
                           if (!iconId.equals("leaf")) break;
                           // A new path object is built on every draw from one start point and two
                           // six-value segments, then handed to `drawScope.f` with the shared
                           // stroke.
                           d0.h_2 p = d0.j_2.a();
                           p.e(4.0F, 19.0F);
                           p.b(0.0F, 8.0F, 11.0F, 4.0F, 21.0F, 3.0F);
                           p.b(21.0F, 15.0F, 15.0F, 23.0F, 4.0F, 19.0F);
                           drawScope.f(p, gen, stroke);
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 3.0F, 21.0F, 17.0F, 7.0F);
                           break drawIcon;
                        case 3443508:
                           if (!iconId.equals("play")) break;
                           UpdateScreens.drawPolyline((DrawScope) drawScope, gen, (Stroke) (Object) stroke, 8.0F, 4.0F, 20.0F, 12.0F, 8.0F, 20.0F, 8.0F, 4.0F);
                           break drawIcon;
                        case 94756344:
                           if (!iconId.equals("close")) break;
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 6.0F, 6.0F, 18.0F, 18.0F);
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 6.0F, 18.0F, 18.0F, 6.0F);
                           break drawIcon;
                        case 109627663:
                           if (!iconId.equals("sound")) break;
                           UpdateScreens.drawPolyline((DrawScope) drawScope, gen, (Stroke) (Object) stroke, 3.0F, 9.0F, 7.0F, 9.0F, 12.0F, 5.0F, 12.0F, 19.0F, 7.0F, 15.0F, 3.0F, 15.0F, 3.0F, 9.0F);
                           // The two `q0` calls share the angle pair (-60, 120) and differ only in
                           // their two packed pairs.
                           drawScope.q0(gen, -60.0F, 120.0F, (long)Float.floatToRawIntBits(11.0F) << 32 | (long)Float.floatToRawIntBits(7.0F) & 4294967295L, (long)Float.floatToRawIntBits(7.0F) << 32 | (long)Float.floatToRawIntBits(10.0F) & 4294967295L, stroke);
                           drawScope.q0(gen, -60.0F, 120.0F, (long)Float.floatToRawIntBits(9.0F) << 32 | (long)Float.floatToRawIntBits(3.0F) & 4294967295L, (long)Float.floatToRawIntBits(14.0F) << 32 | (long)Float.floatToRawIntBits(18.0F) & 4294967295L, stroke);
                           break drawIcon;
                        case 110550847:
                           if (!iconId.equals("touch")) break;
                           f0.d_2.Y(drawScope, gen, (long)Float.floatToRawIntBits(7.0F) << 32 | (long)Float.floatToRawIntBits(3.0F) & 4294967295L, (long)Float.floatToRawIntBits(10.0F) << 32 | (long)Float.floatToRawIntBits(18.0F) & 4294967295L, (long)Float.floatToRawIntBits(2.0F) << 32 | (long)Float.floatToRawIntBits(2.0F) & 4294967295L, stroke, 224);
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 3.0F, 9.0F, 3.0F, 15.0F);
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 21.0F, 9.0F, 21.0F, 15.0F);
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 10.0F, 17.0F, 14.0F, 17.0F);
                           break drawIcon;
                        case 110621496:
                           if (!iconId.equals("trash")) break;
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 4.0F, 6.0F, 20.0F, 6.0F);
                           UpdateScreens.drawPolyline((DrawScope) drawScope, gen, (Stroke) (Object) stroke, 9.0F, 6.0F, 9.0F, 3.0F, 15.0F, 3.0F, 15.0F, 6.0F);
                           UpdateScreens.drawPolyline((DrawScope) drawScope, gen, (Stroke) (Object) stroke, 6.0F, 6.0F, 7.0F, 21.0F, 17.0F, 21.0F, 18.0F, 6.0F);
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 10.0F, 10.0F, 10.0F, 17.0F);
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 14.0F, 10.0F, 14.0F, 17.0F);
                           break drawIcon;
                        case 503739367:
                           if (!iconId.equals("keyboard")) break;
                           f0.d_2.Y(drawScope, gen, (long)Float.floatToRawIntBits(2.0F) << 32 | (long)Float.floatToRawIntBits(5.0F) & 4294967295L, (long)Float.floatToRawIntBits(20.0F) << 32 | (long)Float.floatToRawIntBits(14.0F) & 4294967295L, (long)Float.floatToRawIntBits(3.0F) << 32 | (long)Float.floatToRawIntBits(3.0F) & 4294967295L, stroke, 224);
                           // Two rows (y 9 and 12) times four columns (x 6, 10, 14, 18) give eight
                           // dot calls, each with value 0.6 and no stroke.
                           for (float rowY : (List<Float>) m2.l_2.q0(new Float[]{9.0F, 12.0F})) {
                              for (Number colX : (List<Number>) m2.l_2.q0(new Float[]{6.0F, 10.0F, 14.0F, 18.0F})) {
                                 f0.d_2.r(drawScope, gen, 0.6F, (long)Float.floatToRawIntBits(colX.floatValue()) << 32 | (long)Float.floatToRawIntBits(rowY) & 4294967295L, null, 120);
                              }
                           }
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 7.0F, 16.0F, 17.0F, 16.0F);
                           break drawIcon;
                        case 1052832078:
                           if (!iconId.equals("translate")) break;
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 2.0F, 5.0F, 14.0F, 5.0F);
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 8.0F, 2.0F, 8.0F, 5.0F);
                           UpdateScreens.drawPolyline((DrawScope) drawScope, gen, (Stroke) (Object) stroke, 5.0F, 5.0F, 7.0F, 10.0F, 13.0F, 16.0F);
                           UpdateScreens.drawPolyline((DrawScope) drawScope, gen, (Stroke) (Object) stroke, 12.0F, 5.0F, 10.0F, 11.0F, 3.0F, 17.0F);
                           UpdateScreens.drawPolyline((DrawScope) drawScope, gen, (Stroke) (Object) stroke, 13.0F, 21.0F, 18.0F, 9.0F, 23.0F, 21.0F);
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 15.0F, 17.0F, 21.0F, 17.0F);
                           break drawIcon;
                        case 1085444827:
                           if (!iconId.equals("refresh")) break;
                           // This is the only `q0` call with angles 35 and 280; the polyline after
                           // it starts at (18, 3), near where those values place its open end.
                           drawScope.q0(gen, 35.0F, 280.0F, (long)Float.floatToRawIntBits(4.0F) << 32 | (long)Float.floatToRawIntBits(4.0F) & 4294967295L, (long)Float.floatToRawIntBits(16.0F) << 32 | (long)Float.floatToRawIntBits(16.0F) & 4294967295L, stroke);
                           UpdateScreens.drawPolyline((DrawScope) drawScope, gen, (Stroke) (Object) stroke, 18.0F, 3.0F, 20.0F, 8.0F, 15.0F, 8.0F);
                           break drawIcon;
                        case 1370921258:
                           if (!iconId.equals("microphone")) break;
                           f0.d_2.Y(drawScope, gen, (long)Float.floatToRawIntBits(8.0F) << 32 | (long)Float.floatToRawIntBits(2.0F) & 4294967295L, (long)Float.floatToRawIntBits(8.0F) << 32 | (long)Float.floatToRawIntBits(13.0F) & 4294967295L, (long)Float.floatToRawIntBits(4.0F) << 32 | (long)Float.floatToRawIntBits(4.0F) & 4294967295L, stroke, 224);
                           drawScope.q0(gen, 0.0F, 180.0F, (long)Float.floatToRawIntBits(5.0F) << 32 | (long)Float.floatToRawIntBits(5.0F) & 4294967295L, (long)Float.floatToRawIntBits(14.0F) << 32 | (long)Float.floatToRawIntBits(14.0F) & 4294967295L, stroke);
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 12.0F, 19.0F, 12.0F, 22.0F);
                           UpdateScreens.drawCurve((DrawScope) drawScope, gen, 8.0F, 22.0F, 16.0F, 22.0F);
                           break drawIcon;
                        case 1434631203:
                           if (!iconId.equals("settings")) break;
                           f0.d_2.r(drawScope, gen, 7.0F, (long)Float.floatToRawIntBits(12.0F) << 32 | (long)Float.floatToRawIntBits(12.0F) & 4294967295L, stroke, 104);
                           f0.d_2.r(drawScope, gen, 2.5F, (long)Float.floatToRawIntBits(12.0F) << 32 | (long)Float.floatToRawIntBits(12.0F) & 4294967295L, stroke, 104);

                           // Eight spokes around the gear's centre.
                           for(int idx = 0; idx < 8; ++idx) {
                              // The step is pi/4, so `idx` 0 to 7 covers a full turn in 45-degree
                              // steps.
                              double ang = idx * Math.PI / 4;
                              // Each spoke runs from radius 7 to radius 10 around (12, 12). For
                              // `idx` 2 the angle is pi/2, so the line goes from (12, 19) to (12,
                              // 22), give or take the float rounding of cos(pi/2).
                              UpdateScreens.drawCurve((DrawScope) drawScope, gen, (float) (Math.cos(ang) * 7 + 12), (float) (7 * Math.sin(ang) + 12), (float) (Math.cos(ang) * 10 + 12), (float) (10 * Math.sin(ang) + 12));
                           }
                           break drawIcon;
                        // Unlisted ids, and "arrow", which has no case of its own, reach the
                        // fallback below.
                        default:
                           break;
                     }

                     // Any other id falls back to the chevron; "arrow" adds its shaft.
                     UpdateScreens.drawPolyline((DrawScope) drawScope, gen, (Stroke) (Object) stroke, 13.0F, 5.0F, 20.0F, 12.0F, 13.0F, 19.0F);
                     if (iconId.equals("arrow")) {
                        UpdateScreens.drawCurve((DrawScope) drawScope, gen, 3.0F, 12.0F, 20.0F, 12.0F);
                     }
                     // Without this break, control would fall into the eye block and draw an eye
                     // on top of every fallback icon.
                     break drawIcon;
                  }

                  // "eye" and "eyeOff"; the latter is struck through.
                  d0.h_2 eyePath = d0.j_2.a();
                  // Both six-value segments end at the start or far point on the y = 12 line, (22,
                  // 12) and then (2, 12), so the outline closes where it began.
                  eyePath.e(2.0F, 12.0F);
                  eyePath.b(7.0F, 3.0F, 17.0F, 3.0F, 22.0F, 12.0F);
                  eyePath.b(17.0F, 21.0F, 7.0F, 21.0F, 2.0F, 12.0F);
                  drawScope.f(eyePath, gen, stroke);
                  // The inner ring shares the eye's centre at (12, 12) with value 3.
                  f0.d_2.r(drawScope, gen, 3.0F, (long)Float.floatToRawIntBits(12.0F) << 32 | (long)Float.floatToRawIntBits(12.0F) & 4294967295L, stroke, 104);
                  // Only "eyeOff" gets the diagonal from (3, 3) to (21, 21); plain "eye" stops
                  // after the ring.
                  if (iconId.equals("eyeOff")) {
                     UpdateScreens.drawCurve((DrawScope) drawScope, gen, 3.0F, 3.0F, 21.0F, 21.0F);
                  }
               }
            } finally {
               // Runs on every exit from the drawing block, including the early `break drawIcon`
               // paths and exceptions, so later drawing in the same scope starts from the size
               // saved before scaling.
               A2.k_2.u(saved, size);
            }

            // Reached only after the `finally` block has run, matching the constant the message
            // branches return.
            return l2.o_2.a;
      }
   }
}
