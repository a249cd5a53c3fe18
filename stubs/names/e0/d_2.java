package e0;

import colorspace.ColorSpace;

/** Compile-only stand-in (not bound) for androidx.compose.ui.graphics.colorspace.ColorSpaces, used only by the e0/ copies of the colorspace connectors (Connector.RgbConnector, the connector map), which no project code makes. */
public final class d_2 {
    /** Srgb */
    public static ColorSpace e;
    /** Oklab (guess) */
    public static ColorSpace x;

    private d_2() {
    }
}
