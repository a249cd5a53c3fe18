package e0;

/** Compile-only stand-in (not bound) for androidx.compose.ui.graphics.colorspace.WhitePoint, used only by the e0/ copies of the colorspace connectors (Connector.RgbConnector, the connector map), which no project code makes. */
public final class s_2 {
    private s_2() {
    }

    /** toXyz() */
    public native float[] a();
}
