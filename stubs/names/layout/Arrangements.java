package layout;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.Arrangement (the Kotlin object). */
@Bind("androidx.compose.foundation.layout.Arrangement")
public final class Arrangements {
    /** getStart() of INSTANCE */
    @Bind("getStart")
    public static HorizontalArrangement start;
}
