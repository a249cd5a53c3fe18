package B;

import stubs.Bind;

/** Stands for androidx.compose.foundation.text.TextLayoutResultProxy. */
@Bind("androidx.compose.foundation.text.TextLayoutResultProxy")
public final class U0_2 {
    private U0_2() {
    }
}
