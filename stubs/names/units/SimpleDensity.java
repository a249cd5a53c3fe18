package units;

import stubs.Bind;

/** Stands for androidx.compose.ui.unit.Density (a DensityImpl, which is package-private, so made by DensityKt.Density). */
@Bind("androidx.compose.ui.unit.Density")
public final class SimpleDensity {
    /** DensityKt.Density(float, float) */
    @Bind(owner = "androidx.compose.ui.unit.DensityKt", value = "Density")
    public SimpleDensity(float density, float fontScale) {
    }
}
