package app.result;

import android.graphics.Color;
import stubs.Bind;

/** R8 grab-bag: kotlin.ResultKt.createFailure and the app's colour parsing. */
public final class Results {
    /** kotlin.ResultKt.createFailure(Throwable) */
    @Bind(owner = "kotlin.ResultKt", value = "createFailure")
    public static native Object failure(Throwable exception);

    /** The app's colour parsing: a colour string of a skin manifest to an ARGB int. */
    public static int parseColor(String value) {
        return Color.parseColor(value);
    }
}
