package t;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.ColumnKt. */
@Bind("androidx.compose.foundation.layout.ColumnKt")
public final class r_2 {
    /** columnMeasurePolicy(Arrangement.Vertical, Alignment.Horizontal, Composer, int) */
    @Bind("columnMeasurePolicy")
    public static native s_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed);
}
