package D2;

import stubs.Bind;

/** Stands for kotlin.random.Random. */
@Bind("kotlin.random.Random")
public abstract class e_2 {
    /** Random.Default */
    @Bind(value = "Default", desc = "Lkotlin/random/Random$Default;")
    public static e_2 e;

    /** nextInt(int until) */
    @Bind("nextInt")
    public native int c(int until);

    /** nextInt() */
    @Bind("nextInt")
    public native int b();
}
