package fonts;

import stubs.Bind;

/** Stands for androidx.compose.ui.text.font.FontWeight. */
@Bind("androidx.compose.ui.text.font.FontWeight")
public final class TextWeight {
    /** Companion.getBold() */
    @Bind("access$getBold$cp")
    public static TextWeight BOLD;

    /** weight */
    @Bind("getWeight")
    public int weight;

    /**
     * Private here, unlike FontWeight's public FontWeight(int) constructor.
     */
    private TextWeight() {
    }
}
