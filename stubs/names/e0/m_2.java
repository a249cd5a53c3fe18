package e0;

/** Compile-only stand-in (not bound) for androidx.compose.ui.graphics.colorspace.DoubleFunction, used only by the e0/ copies of the colorspace connectors (Connector.RgbConnector, the connector map), which no project code makes. */
public interface m_2 {
    /** invoke(double) */
    double d(double x);
}
