package B;

import stubs.Bind;

/** Stands for androidx.compose.foundation.text.KeyCommand. */
@Bind("androidx.compose.foundation.text.KeyCommand")
public final class e0_2 {
    /** getEditsText() */
    @Bind("getEditsText")
    public boolean d;

    private e0_2() {
    }
}
