package H;

import stubs.Bind;

/** Stands for androidx.compose.material3.SelectableChipColors. */
@Bind("androidx.compose.material3.SelectableChipColors")
public final class B1_2 {
}
