package H;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ColorScheme;
import stubs.Bind;

/** Stands for androidx.compose.material3.ButtonDefaults. */
@Bind("androidx.compose.material3.ButtonDefaults")
public final class n_2 {
    /** getContentPadding() of INSTANCE */
    @Bind("getContentPadding")
    public static t.a0_2 a;

    private n_2() {
    }

    /** Adapter for ButtonDefaults.INSTANCE.getDefaultButtonColors$material3_release(ColorScheme); typed by the caller */
    @SuppressWarnings("unchecked")
    public static <T> T a(Object colorScheme) {
        return (T) ButtonDefaults.INSTANCE.getDefaultButtonColors$material3_release((ColorScheme) colorScheme);
    }
}
