package w0;

import android.os.Handler;
import android.view.accessibility.AccessibilityManager;

import stubs.Bind;

/**
 * Stands for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat (only in code copied from
 * Compose internals, which reads its private fields).
 */
@Bind("androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat")
public final class B_2 {
    /** accessibilityManager */
    @Bind("accessibilityManager")
    public AccessibilityManager g;

    /** enabledStateListener */
    @Bind("enabledStateListener")
    public AccessibilityManager.AccessibilityStateChangeListener i;

    /** touchExplorationStateListener */
    @Bind("touchExplorationStateListener")
    public AccessibilityManager.TouchExplorationStateChangeListener j_3;

    /** handler */
    @Bind("handler")
    public Handler l;

    /** semanticsChangeChecker */
    @Bind("semanticsChangeChecker")
    public Runnable M;
}
