package graphics;

import stubs.Bind;

/** Stands for androidx.core.graphics.Insets. */
@Bind("androidx.core.graphics.Insets")
public final class InsetValues {
    /** left */
    public int left;

    /** top */
    public int top;

    /** right */
    public int right;

    /** bottom */
    public int bottom;

    private InsetValues() {
    }

    /** of(int, int, int, int) */
    public static native InsetValues of(int left, int top, int right, int bottom);
}
