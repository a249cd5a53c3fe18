package functions;

import stubs.Bind;

/** Stands for androidx.activity.result.ActivityResultLauncher. */
@Bind("androidx.activity.result.ActivityResultLauncher")
public abstract class FileLauncher {
    /**
     * Private here; ActivityResultLauncher's constructor is public.
     */
    private FileLauncher() {
    }

    /** launch(Object) */
    public native void launch(Object input);
}
