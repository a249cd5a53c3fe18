package e0;

import colorspace.ColorSpace;

/** Compile-only stand-in (not bound) for androidx.compose.ui.graphics.colorspace.Connector, used only by the e0/ copies of the colorspace connectors (Connector.RgbConnector, the connector map), which no project code makes. */
public class g_2 {
    /** Connector(source, destination, renderIntent) */
    public g_2(ColorSpace source, ColorSpace destination, int renderIntent) {
    }

    /** Connector(source, destination, transformSource / transformDestination, transform) as RgbConnector calls it */
    public g_2(ColorSpace source, ColorSpace destination, ColorSpace transform, float[] matrix) {
    }

    /** transformToColor-l2rxGTc(long) */
    public native long a(long color);
}
