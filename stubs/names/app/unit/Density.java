package app.unit;

import stubs.Bind;

/** Stands for androidx.compose.ui.unit.Density. */
@Bind("androidx.compose.ui.unit.Density")
public interface Density {
    /** getDensity() */
    float getDensity();

    /** getFontScale() */
    float getFontScale();
}
