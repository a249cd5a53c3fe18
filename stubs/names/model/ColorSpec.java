package model;

import java.util.List;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.MultiParagraphKt;
import stubs.Bind;

/**
 * R8 grab-bag (not bound): statics of androidx.compose.ui.layout.LayoutCoordinatesKt and
 * androidx.compose.ui.text.MultiParagraphKt, used by library code copied into app/common/CommonUtils.kt.
 */
public final class ColorSpec {
    private ColorSpec() {
    }

    /** LayoutCoordinatesKt.boundsInWindow(LayoutCoordinates); the coordinates as any of their aliases */
    @Bind(owner = "androidx.compose.ui.layout.LayoutCoordinatesKt", value = "boundsInWindow",
            desc = "(Landroidx/compose/ui/layout/LayoutCoordinates;)Landroidx/compose/ui/geometry/Rect;")
    public static native Rect boundsOf(Object coordinates);

    /** MultiParagraphKt.findParagraphByLineIndex(List, int), its arguments swapped by R8 */
    public static int paragraphIndexForLine(int lineIndex, List paragraphs) {
        return MultiParagraphKt.findParagraphByLineIndex(paragraphs, lineIndex);
    }
}
