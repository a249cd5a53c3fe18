package i0;

import androidx.compose.ui.graphics.ImageBitmap;
import stubs.Bind;

/** Stands for androidx.compose.ui.graphics.painter.BitmapPainter. */
@Bind("androidx.compose.ui.graphics.painter.BitmapPainter")
public final class a_2 extends b_2 {
    /** BitmapPainter(ImageBitmap, long, long, DefaultConstructorMarker), served by create */
    @Bind("create")
    public a_2(Object image, long srcSize) {
    }

    /** BitmapPainterKt.BitmapPainter-QZhYCtY(ImageBitmap, long, long, int) */
    @Bind(owner = "androidx.compose.ui.graphics.painter.BitmapPainterKt", value = "BitmapPainter-QZhYCtY")
    private static native a_2 bitmapPainter(ImageBitmap image, long srcOffset, long srcSize, int filterQuality);

    /** Adapter for BitmapPainter(image, srcOffset = IntOffset.Zero, srcSize), filterQuality at its default (Low) */
    public static a_2 create(Object image, long srcSize) {
        return bitmapPainter((ImageBitmap) image, 0L, srcSize, 1);
    }

    /** filterQuality (private; a write becomes setFilterQuality-vDHp3xo$ui_graphics_release(int)) */
    @Bind("setFilterQuality-vDHp3xo$ui_graphics_release")
    public int g;
}
