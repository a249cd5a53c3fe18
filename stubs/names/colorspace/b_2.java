package colorspace;

import stubs.Bind;

/** R8's copy of the statics of androidx.compose.ui.graphics.colorspace.ColorModel (a boxed value class). Not bound. */
public final class b_2 {
    /** a static int of the class, read only for its class initialisation (value unused) */
    public static int e;

    private b_2() {
    }

    /** ColorModel.equals-impl0(long, long) */
    @Bind(owner = "androidx.compose.ui.graphics.colorspace.ColorModel", value = "equals-impl0")
    public static native boolean a(long first, long second);

    /** ColorModel.toString-impl(long) */
    @Bind(owner = "androidx.compose.ui.graphics.colorspace.ColorModel", value = "toString-impl")
    public static native String b(long model);
}
