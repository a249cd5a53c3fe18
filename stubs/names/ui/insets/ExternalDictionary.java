package ui.insets;

import android.view.View;

/**
 * Compile-only stand-in (not bound) for androidx.core.view.AccessibilityDelegateCompat as the ui/insets copy of
 * ViewCompat.setAccessibilityDelegate reads it (its bridge field). Nothing in the project calls that copy.
 */
public final class ExternalDictionary {
    /** mBridge */
    public View.AccessibilityDelegate accessibilityDelegate;
}
