package K0;

import stubs.Bind;

/** Stands for androidx.compose.ui.text.font.FontWeight; its Companion constants are read as static fields. */
@Bind("androidx.compose.ui.text.font.FontWeight")
public final class k_2 {
    /**
     * Private and takes no weight here, unlike Compose's public FontWeight(int weight)
     * constructor.
     */
    private k_2() {
    }

    /** FontWeight.Companion.getW600() */
    @Bind(owner = "androidx.compose.ui.text.font.FontWeight$Companion", value = "getW600")
    public static k_2 f;

    /** FontWeight.Companion.getW700() */
    @Bind(owner = "androidx.compose.ui.text.font.FontWeight$Companion", value = "getW700")
    public static k_2 g;

    /** FontWeight.Companion.getW800() */
    @Bind(owner = "androidx.compose.ui.text.font.FontWeight$Companion", value = "getW800")
    public static k_2 h;

    /** FontWeight.Companion.getW900() */
    @Bind(owner = "androidx.compose.ui.text.font.FontWeight$Companion", value = "getW900")
    public static k_2 i;
}
