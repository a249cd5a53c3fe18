/*
 * Has no result code, unlike FontInfo, which also gives getResultCode().
 */
package f1;

import android.net.Uri;

import stubs.Bind;

/** Stands for androidx.core.provider.FontsContractCompat.FontInfo. */
@Bind("androidx.core.provider.FontsContractCompat$FontInfo")
public class b_2 {
    /** getUri() */
    @Bind("getUri")
    public Uri a;

    /** getTtcIndex() */
    @Bind("getTtcIndex")
    public int b;

    /** getWeight() */
    @Bind("getWeight")
    public int c;

    /** isItalic() */
    @Bind("isItalic")
    public boolean d;

    private b_2() {
    }
}
