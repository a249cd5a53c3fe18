package images;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** ImageKt.Image(Painter, ...) as called with contentDescription dropped (an alias of C2.a_2.b). Stays at run time. */
public final class Images {
    private Images() {
    }

    /** ImageKt.Image(Painter, String, Modifier, Alignment, ContentScale, float, ColorFilter, Composer, int, int) */
    public static void image(Object painter, Object modifier, Object alignment, Object contentScale, float alpha,
            Object colorFilter, Object composer, int changed, int defaults) {
        ImageKt.Image((Painter) painter, null, (Modifier) modifier, (Alignment) alignment, (ContentScale) contentScale,
                alpha, (ColorFilter) colorFilter, (Composer) composer, changed, defaults);
    }
}
