package ui.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import stubs.Bind;

/** Stands for androidx.core.view.ViewCompat. */
@Bind("androidx.core.view.ViewCompat")
public final class InsetsUtils {
    /** setOnApplyWindowInsetsListener(View, OnApplyWindowInsetsListener) */
    @Bind("setOnApplyWindowInsetsListener")
    public static native void apply(View view, OnApplyWindowInsetsListener listener);
}
