package functions;

import stubs.Bind;

/** Stands for androidx.activity.result.ActivityResultLauncher (of a CreateDocument contract). */
@Bind("androidx.activity.result.ActivityResultLauncher")
public abstract class DiagnosticsExporter {
    private DiagnosticsExporter() {
    }

    /** launch(Object) */
    public native void launch(Object input);
}
