package app.geometry;

import stubs.Bind;

/** Stands for androidx.compose.ui.geometry.Size (its statics on the packed long). */
@Bind("androidx.compose.ui.geometry.Size")
public final class SizeUtils {
    private SizeUtils() {
    }

    /** equals-impl0(long, long) */
    @Bind("equals-impl0")
    public static native boolean sizeEquals(long first, long second);

    /** toString-impl(long) */
    @Bind("toString-impl")
    public static native String sizeToString(long size);
}
