package e0;

/** Compile-only stand-in (not bound) for the statics of androidx.compose.ui.graphics.colorspace.ColorSpaceKt and Illuminant, used only by the e0/ copies of the colorspace connectors (Connector.RgbConnector, the connector map), which no project code makes. */
public final class j_2 {
    /** Illuminant.D50 */
    public static s_2 b;

    private j_2() {
    }

    /** compare(WhitePoint, WhitePoint) */
    public static native boolean d(s_2 a, s_2 b);

    /** chromaticAdaptation(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) */
    public static native float[] c(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint);

    /** mul3x3(float[], float[]) */
    public static native float[] g(float[] lhs, float[] rhs);

    /** inverse3x3(float[]) */
    public static native float[] f(float[] m);
}
