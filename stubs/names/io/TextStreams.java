package io;

import stubs.Bind;

/** Stands for kotlin.io.TextStreamsKt. */
@Bind("kotlin.io.TextStreamsKt")
public final class TextStreams {
    private TextStreams() {
    }

    /** readText(Reader) */
    public static native String readText(java.io.Reader reader);
}
