package units;

import stubs.Bind;

/** Stands for androidx.compose.ui.unit.Density. */
@Bind("androidx.compose.ui.unit.Density")
public interface DensityProvider {
    /** getDensity() */
    @Bind("getDensity")
    float density();
}
