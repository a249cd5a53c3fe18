package e0;

import colorspace.ColorSpace;

/** Compile-only stand-in (not bound) for the identity Connector (Connector.Companion.identity), used only by the e0/ copies of the colorspace connectors (Connector.RgbConnector, the connector map), which no project code makes. */
public final class e_2 extends g_2 {
    public e_2(ColorSpace source, ColorSpace destination, int renderIntent) {
        super(source, destination, renderIntent);
    }
}
