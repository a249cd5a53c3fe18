package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.BoxKt (an alias of t.n_2). */
@Bind("androidx.compose.foundation.layout.BoxKt")
public final class BoxLayout {
    private BoxLayout() {
    }

    /** Adapter for maybeCachedBoxMeasurePolicy(Alignment, boolean); typed by the caller's MeasurePolicy alias */
    @SuppressWarnings("unchecked")
    public static <T> T measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return (T) BoxKt.maybeCachedBoxMeasurePolicy((Alignment) alignment, propagateMinConstraints);
    }
}
