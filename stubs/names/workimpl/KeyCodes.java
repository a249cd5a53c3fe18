package workimpl;

import stubs.Bind;

/** Stands for androidx.compose.ui.input.key.Key_androidKt (a Key is its long). */
@Bind("androidx.compose.ui.input.key.Key_androidKt")
public final class KeyCodes {
    private KeyCodes() {
    }

    /** Key(int nativeKeyCode) */
    @Bind("Key")
    public static native long fromKeyCode(int nativeKeyCode);
}
