package H;

import androidx.compose.runtime.Composer;
import stubs.Bind;

/**
 * R8 grab-bag: androidx.compose.material3.FilterChipDefaults with its Height made static. Not bound; its Defaults class
 * stands for FilterChipDefaults itself.
 */
public final class g0_2 {
    /** FilterChipDefaults.Height */
    public static final float a = Defaults.INSTANCE.height();

    private g0_2() {
    }

    /**
     * FilterChipDefaults.filterChipColors-XqyqHi0(12 colours, Composer, int, int, int): R8 kept only
     * selectedContainerColor (the eighth); the other colours are left at their defaults.
     */
    public static B1_2 a(long selectedContainerColor, Object composer) {
        return Defaults.INSTANCE.filterChipColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, selectedContainerColor, 0L, 0L, 0L, 0L,
                (Composer) composer, 0, 0, 0xF7F);
    }

    /** Stands for androidx.compose.material3.FilterChipDefaults. */
    @Bind("androidx.compose.material3.FilterChipDefaults")
    static final class Defaults {
        /** INSTANCE */
        static Defaults INSTANCE;

        /** getHeight-D9Ej5fM() */
        @Bind("getHeight-D9Ej5fM")
        native float height();

        /** filterChipColors-XqyqHi0(long containerColor, ..., Composer, int, int, int) */
        @Bind("filterChipColors-XqyqHi0")
        native B1_2 filterChipColors(long containerColor, long labelColor, long iconColor, long disabledContainerColor,
                long disabledLabelColor, long disabledLeadingIconColor, long disabledTrailingIconColor,
                long selectedContainerColor, long disabledSelectedContainerColor, long selectedLabelColor,
                long selectedLeadingIconColor, long selectedTrailingIconColor, Composer composer, int changed, int changed1,
                int defaults);
    }
}
