package ui.insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** androidx.core.view.WindowInsetsControllerCompat.Impl23 and Impl26 (before API 30), served by the public WindowInsetsControllerCompat. Not bound. */
public final class InsetsControllerLegacy extends a.InsetsAppearanceController {
    private final WindowInsetsControllerCompat controller;

    public InsetsControllerLegacy(Window window) {
        // From API 30 the wrapper switches to Impl30, unlike real Impl23/Impl26.
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    @Override
    public void setLightStatusBars(boolean isLight) {
        controller.setAppearanceLightStatusBars(isLight);
    }

    @Override
    public void setLightNavigationBars(boolean isLight) {
        controller.setAppearanceLightNavigationBars(isLight);
    }
}
