package e0;

/** Compile-only stand-in (not bound) for androidx.compose.ui.graphics.colorspace.Rgb, used only by the e0/ copies of the colorspace connectors (Connector.RgbConnector, the connector map), which no project code makes. */
public abstract class q extends colorspace.ColorSpace {
    /** whitePoint */
    public s_2 d;
    /** transform */
    public float[] i;
    /** inverseTransform */
    public float[] j;
    /** oetf */
    public m_2 m;
    /** eotf */
    public m_2 p;

    private q() {
        super("Rgb", 0L, -1);
    }
}
