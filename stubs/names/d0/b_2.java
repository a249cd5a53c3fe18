package d0;

/**
 * Compile-only stand-in (not bound) for androidx.compose.ui.graphics.AndroidCanvas (internal in the library), whose
 * internalCanvas the copy of Canvas.nativeCanvas in d0/c_2.kt reads. Nothing makes one: the cast there fails on any
 * real Canvas, as the file says.
 */
public final class b_2 {
    /** internalCanvas */
    public android.graphics.Canvas a;

    private b_2() {
    }
}
