package text;

import stubs.Bind;

/** Stands for kotlin.text.Charsets. */
@Bind("kotlin.text.Charsets")
public final class Charsets {
    /** Charsets.UTF_8 */
    public static java.nio.charset.Charset UTF_8;
}
