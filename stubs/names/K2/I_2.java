package K2;

import stubs.Bind;

/** Stands for kotlinx.coroutines.Dispatchers. */
@Bind("kotlinx.coroutines.Dispatchers")
public final class I_2 {
    /** getIO() */
    @Bind("getIO")
    public static R2.c_2 b;
}
