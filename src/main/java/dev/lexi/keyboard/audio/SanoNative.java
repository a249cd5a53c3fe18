/*
 * Singleton whose class initialisation loads the native library; if that library is absent, first
 * use throws UnsatisfiedLinkError.
 */
package dev.lexi.keyboard.audio;

/**
 * JNI bridge to lexi_sanotts.
 */
public final class SanoNative {

    public static final SanoNative INSTANCE = new SanoNative();

    static {
        System.loadLibrary("lexi_sanotts");
    }

    private SanoNative() {}

    public final native short[] synthesizeAmy(
        String text,
        int[] signpost
    );

    public final native String phonemes(String wavPath, String voice);
}
