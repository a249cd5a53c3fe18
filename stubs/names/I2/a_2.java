package I2;

import stubs.Bind;

/** Stands for kotlin.text.Charsets. */
@Bind("kotlin.text.Charsets")
public final class a_2 {
    /** Charsets.UTF_8 */
    @Bind("UTF_8")
    public static java.nio.charset.Charset a;
}
