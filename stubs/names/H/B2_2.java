package H;

import androidx.compose.ui.text.TextStyle;
import stubs.Bind;

/** Stands for androidx.compose.material3.Typography (R8 named its fields in constructor order). */
@Bind("androidx.compose.material3.Typography")
public final class B2_2 {
    /** headlineSmall */
    @Bind("getHeadlineSmall")
    public TextStyle f;

    /** bodyMedium */
    @Bind("getBodyMedium")
    public TextStyle k;
}
