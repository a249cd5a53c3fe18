package handles;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import stubs.Bind;

/** Stands for androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt (in a copy of library code). */
@Bind("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt")
public final class SelectionHandleUi {
    private SelectionHandleUi() {
    }

    /** SelectionHandle-wLIcFTc(OffsetProvider, boolean, ResolvedTextDirection, boolean, long, float, Modifier, Composer, int, int) */
    @Bind("SelectionHandle-wLIcFTc")
    private static native void selectionHandle(OffsetProvider offsetProvider, boolean isStartHandle,
            ResolvedTextDirection direction, boolean handlesCrossed, long minTouchTargetSize, float lineHeight,
            Modifier modifier, Composer composer, int changed, int defaults);

    /** Adapter for SelectionHandle-wLIcFTc: the default mask was dropped; a 0 minTouchTargetSize was defaulted */
    public static void drawHandle(Object offsetProvider, boolean isStartHandle, Object direction,
            boolean handlesCrossed, long minTouchTargetSize, float lineHeight, Object modifier, Object composer,
            int changed) {
        selectionHandle((OffsetProvider) offsetProvider, isStartHandle, (ResolvedTextDirection) direction,
                handlesCrossed, minTouchTargetSize, lineHeight, (Modifier) modifier, (Composer) composer, changed,
                minTouchTargetSize == 0L ? 1 << 4 : 0);
    }
}
