package K0;

import stubs.Bind;

/**
 * Stands for androidx.compose.ui.text.font.FontWeight. The Companion constants are read as static fields, through the
 * static accessors Kotlin gives FontWeight for them (access$getW600$cp ...).
 */
@Bind("androidx.compose.ui.text.font.FontWeight")
public final class k_2 {
    private k_2() {
    }

    /** FontWeight.W600 */
    @Bind("access$getW600$cp")
    public static k_2 f;

    /** FontWeight.W700 */
    @Bind("access$getW700$cp")
    public static k_2 g;

    /** FontWeight.W800 */
    @Bind("access$getW800$cp")
    public static k_2 h;

    /** FontWeight.W900 */
    @Bind("access$getW900$cp")
    public static k_2 i;
}
