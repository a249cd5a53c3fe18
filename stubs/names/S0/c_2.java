package S0;

import stubs.Bind;

/** Stands for androidx.compose.ui.unit.Density. */
@Bind("androidx.compose.ui.unit.Density")
public interface c_2 {
    /** getDensity() */
    @Bind("getDensity")
    float b();
}
