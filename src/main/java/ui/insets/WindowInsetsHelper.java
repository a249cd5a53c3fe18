/*
 * Static helpers for views: one marks a view important for accessibility and sets its delegate,
 * the other installs an insets-animation callback. On API 30 and up the platform callback is used
 * through a wrapper. Below that, a WindowInsetsApplier is stored under tag R.id.pm and becomes the
 * apply-insets listener only while tag R.id.inset is empty.
 */
package ui.insets;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import java.util.WeakHashMap;

public abstract class WindowInsetsHelper {
  public static final int NO_FLAGS = 0;

  static {
    new WeakHashMap<>();
  }

  public static void setAccessibilityDelegate(ViewGroup grid, ExternalDictionary l) {
    // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, so an
    // explicit NO setting is left alone.
    if (grid.getImportantForAccessibility() == 0) {
      grid.setImportantForAccessibility(1);
    }
    grid.setAccessibilityDelegate(l.accessibilityDelegate);
  }

  public static void setInsetsCallback(View view, androidx.datastore.preferences.protobuf.j_2 callback) {
    if (Build.VERSION.SDK_INT >= 30) {
      view.setWindowInsetsAnimationCallback(callback != null ? new InsetsCallbackWrapper(callback) : null);
    } else {
      PathInterpolator decelerate = InsetsDispatch.INSET_GROW_INTERPOLATOR;
      // When R.id.inset holds a value, the view's apply-insets listener is not touched, and the
      // applier is only kept in the R.id.pm tag.
      Object last = view.getTag(R.id.inset);
      // A null callback clears the R.id.pm tag and removes the listener, unless R.id.inset is set.
      if (callback == null) {
        view.setTag(R.id.pm, null);
        if (last == null) {
          view.setOnApplyWindowInsetsListener(null);
        }
      } else {
        WindowInsetsApplier listener = new WindowInsetsApplier(view, callback);
        view.setTag(R.id.pm, listener);
        if (last == null) {
          view.setOnApplyWindowInsetsListener(listener);
        }
      }
    }
  }
}
