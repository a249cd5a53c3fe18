package K;

/** Stands for androidx.compose.runtime.Composer.Companion; its Empty is read as the static field a. Stays at run time. */
public final class k_2 {
    /** Composer.Companion.getEmpty() */
    public static final U_2 a = (U_2) androidx.compose.runtime.Composer.Companion.getEmpty();

    private k_2() {
    }
}
