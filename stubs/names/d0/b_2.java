package d0;

/**
 * Compile-only stand-in (not bound) for androidx.compose.ui.graphics.AndroidCanvas (internal in the library), whose
 * internalCanvas the copy of Canvas.nativeCanvas in d0/c_2.kt reads and the copy of GraphicsLayerV23 in
 * app/render/RenderNodeLayer.kt records through. Nothing makes one: the cast there fails on any real Canvas, as the file
 * says; its methods only compile and throw if called.
 */
public final class b_2 {
    /** internalCanvas */
    public android.graphics.Canvas a;

    private b_2() {
    }

    /** save() */
    public native void i();

    /** restore() */
    public native void c();
}
