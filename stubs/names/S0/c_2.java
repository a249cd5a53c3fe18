package S0;

import stubs.Bind;

/** Stands for androidx.compose.ui.unit.Density. */
@Bind("androidx.compose.ui.unit.Density")
public interface c_2 extends androidx.compose.ui.unit.Density {
    /** getDensity() */
    @Bind("getDensity")
    float b();
}
