package H;

import stubs.Bind;

/** Stands for androidx.compose.material3.SheetState. */
@Bind("androidx.compose.material3.SheetState")
public final class M1_2 {
}
