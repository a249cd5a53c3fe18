package H;

import stubs.Bind;

/** Stands for androidx.compose.material3.SnackbarHostState. */
@Bind("androidx.compose.material3.SnackbarHostState")
public final class W1_2 {
    /** SnackbarHostState() */
    public W1_2() {
    }
}
