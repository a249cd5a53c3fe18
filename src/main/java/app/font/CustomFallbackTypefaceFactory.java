/*
 * Builds an Android Typeface from an array of font specs. Each spec is opened through the
 * ContentResolver, every font that loads goes into one FontFamily, and that family is wrapped in a
 * Typeface.CustomFallbackBuilder. The typeface's style is copied from the family member that
 * styleDistance ranks closest to regular upright. Specs that fail with IOException are skipped,
 * and o returns null when none load or any other exception occurs. r is not supported here and
 * always throws.
 */
package app.font;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class CustomFallbackTypefaceFactory extends V1.f_2 {
    // Weight difference in hundreds plus a penalty of 2 when the slant differs.
    public static int styleDistance(FontStyle a, FontStyle b) {
        // A difference under 100 counts as 0. For example, 700 italic against 400 upright gives
        // 300 / 100 + 2 = 5, while 450 upright against 400 upright gives 50 / 100 = 0.
        return Math.abs(a.getWeight() - b.getWeight()) / 100 + (a.getSlant() == b.getSlant() ? 0 : 2);
    }

    @Override
    public f1.b_2 r(f1.b_2[] specs) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface o(Context context, f1.b_2[] specs) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            int length = specs.length;
            FontFamily.Builder builder = null;
            for (int i = 0; i < length; i++) {
                f1.b_2 spec = specs[i];
                try {
                    // The file at spec.a is opened read-only. A null descriptor skips the spec
                    // without failing the whole family.
                    ParcelFileDescriptor pfd = contentResolver.openFileDescriptor(spec.a, "r", null);
                    if (pfd == null) continue;

                    // try-with-resources closes the descriptor after the font is built, and also
                    // when building throws.
                    try (pfd) {
                        // The weight comes from spec.c, italic from spec.d being true, and the
                        // collection index from spec.b.
                        Font font = new Font.Builder(pfd)
                                .setWeight(spec.c)
                                .setSlant(spec.d ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                                .setTtcIndex(spec.b)
                                .build();
                        // FontFamily.Builder needs one font at construction, so the first loaded
                        // font seeds it and later fonts are added.
                        if (builder == null) {
                            builder = new FontFamily.Builder(font);
                        } else {
                            builder.addFont(font);
                        }
                    }
                } catch (IOException ignored) {
                }
            }

            if (builder != null) {
                FontFamily family = builder.build();
                Typeface.CustomFallbackBuilder typefaceBuilder = new Typeface.CustomFallbackBuilder(family);

                // Use the font closest to regular weight, upright, as the style of the typeface.
                FontStyle style400 = new FontStyle(400, FontStyle.FONT_SLANT_UPRIGHT);
                // The scan replaces the best font only on a strictly lower score, so ties keep the
                // earlier font. Scores 1, 0, 0 pick the second font.
                Font bestFont = family.getFont(0);
                int minScore = styleDistance(style400, bestFont.getStyle());
                for (int i = 1; i < family.getSize(); i++) {
                    Font font = family.getFont(i);
                    int score = styleDistance(style400, font.getStyle());
                    if (score < minScore) {
                        bestFont = font;
                        minScore = score;
                    }
                }
                return typefaceBuilder.setStyle(bestFont.getStyle()).build();
            }
        } catch (Exception e) {
        }
        // Reached when no spec produced a font or when any step above threw an Exception.
        return null;
    }

}
