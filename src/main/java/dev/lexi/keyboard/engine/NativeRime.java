/*
 * Singleton whose class initialisation loads lexi_rime. The per-session native calls take the long
 * handle that create returns, while initialize, shutdown and version take none.
 */
package dev.lexi.keyboard.engine;

/**
 * JNI bridge to the lexi_rime native library.
 */
public final class NativeRime {

    public static final NativeRime INSTANCE = new NativeRime();

    static {
        System.loadLibrary("lexi_rime");
    }

    private NativeRime() {}

    public final native boolean initialize(String sharedDataDir,
                                           String userDataDir);

    public final native void shutdown();

    public final native long create();

    public final native void destroy(long handle);

    public final native boolean setPersonal(long handle, boolean personal);

    /**
     * Passes one key code with its modifier value for the given handle and returns a String array.
     */
    public final native String[] step(long handle, int rimeKey, int rimeMods);

    public final native String input(long handle);

    public final native String[] selectedReading(long handle, int start, int end);

    /**
     * Keys and values arrive as two separate String arrays.
     */
    public final native boolean learnPhrase(long handle,
                                            String[] keys,
                                            String[] values);

    public final native String version();
}
