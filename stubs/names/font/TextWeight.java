package font;

import stubs.Bind;

/** Stands for androidx.compose.ui.text.font.FontWeight. */
@Bind("androidx.compose.ui.text.font.FontWeight")
public final class TextWeight {
    /** Companion.getW700() (Bold, the weight of titles) */
    @Bind("access$getW700$cp")
    public static TextWeight title;

    private TextWeight() {
    }
}
