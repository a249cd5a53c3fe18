package fonts;

import androidx.compose.ui.text.font.FontWeight;
import stubs.Bind;

/** Stands for androidx.compose.ui.text.font.FontWeight. */
@Bind("androidx.compose.ui.text.font.FontWeight")
public final class FontWeights {
    /** Companion.getW700() (Bold, the weight of titles) */
    @Bind("access$getW700$cp")
    public static FontWeight title;

    private FontWeights() {
    }
}
