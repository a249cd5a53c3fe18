package worker;

import stubs.Bind;

/** Stands for androidx.work.Logger. */
@Bind("androidx.work.Logger")
public abstract class WorkLogger {
    /** get() */
    public static native WorkLogger get();

    /** debug(String, String) */
    public abstract void debug(String tag, String message);
}
