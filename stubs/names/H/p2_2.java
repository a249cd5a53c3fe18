/*
 * Imitates the TextFieldDefaults singleton.
 */
package H;

import stubs.Bind;

/** Stands for androidx.compose.material3.TextFieldDefaults. */
@Bind("androidx.compose.material3.TextFieldDefaults")
public final class p2_2 {
    private p2_2() {
    }

    /** INSTANCE */
    @Bind("INSTANCE")
    public static p2_2 a;
}
