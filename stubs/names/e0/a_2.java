package e0;

/** Compile-only stand-in (not bound) for androidx.compose.ui.graphics.colorspace.Adaptation, used only by the e0/ copies of the colorspace connectors (Connector.RgbConnector, the connector map), which no project code makes. */
public final class a_2 {
    /** Adaptation.Bradford */
    public static a_2 b;
    /** transform */
    public float[] a;

    private a_2() {
    }
}
