package H;

import stubs.Bind;

/** Stands for androidx.compose.material3.ColorScheme (R8 named its fields in constructor order). */
@Bind("androidx.compose.material3.ColorScheme")
public final class L_2 {
    /** primary */
    @Bind("getPrimary-0d7_KjU")
    public long a;

    /** onPrimary */
    @Bind("getOnPrimary-0d7_KjU")
    public long b;

    /** secondaryContainer */
    @Bind("getSecondaryContainer-0d7_KjU")
    public long h;

    /** background */
    @Bind("getBackground-0d7_KjU")
    public long n;

    /** onBackground */
    @Bind("getOnBackground-0d7_KjU")
    public long o;

    /** onSurface */
    @Bind("getOnSurface-0d7_KjU")
    public long q_2;

    /** onSurfaceVariant */
    @Bind("getOnSurfaceVariant-0d7_KjU")
    public long s;

    /** error */
    @Bind("getError-0d7_KjU")
    public long w;

    /** outlineVariant */
    @Bind("getOutlineVariant-0d7_KjU")
    public long B;

    /** defaultTextFieldColorsCached (get/setDefaultTextFieldColorsCached$material3_release) */
    @Bind("getDefaultTextFieldColorsCached$material3_release")
    public l2_2 T;
}
