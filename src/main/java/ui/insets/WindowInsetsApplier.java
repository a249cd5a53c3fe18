/*
 * Emulates window insets animations by comparing each dispatched set of insets with the last one
 * seen, type by type. When the view is laid out and some type changed, it builds a 160 ms
 * InsetsAnimation and dispatches prepare at once. Start is deferred to the next pre-draw, and
 * update and end listeners drive progress and completion. lastInsets is the state shared across
 * dispatches. Every path forwards the original insets on.
 */
package ui.insets;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import animation.InsetsRange;
import graphics.InsetValues;

import java.util.Objects;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
  /**
   * Baseline for the next comparison, null until root insets or a dispatch supply one.
   */
  public SetActiveOwnerState lastInsets;
  public final androidx.datastore.preferences.protobuf.j_2 listener;

  public WindowInsetsApplier(View view, androidx.datastore.preferences.protobuf.j_2 listener) {
    super();
    this.listener = listener;
    SetActiveOwnerState rootInsets = InsetsReader.getRootInsets(view);
    if (rootInsets == null) {
      this.lastInsets = null;
    } else {
      // keep a copy of the current root insets
      ImportJsonState builder;
      if (Build.VERSION.SDK_INT >= 30) {
        builder = new Api30Builder(rootInsets);
      } else if (Build.VERSION.SDK_INT >= 29) {
        builder = new Api29Builder(rootInsets);
      } else {
        builder = new InsertRecordData(rootInsets);
      }
      this.lastInsets = builder.build();
    }
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets lastWindowInsets) {
    // Before the first layout nothing animates; the insets are only recorded and forwarded.
    if (!view.isLaidOut()) {
      lastInsets = SetActiveOwnerState.fromWindowInsets(view, lastWindowInsets);
      return InsetsDispatch.forwardInsets(view, lastWindowInsets);
    }

    SetActiveOwnerState newInsets = SetActiveOwnerState.fromWindowInsets(view, lastWindowInsets);
    // With no baseline yet, the root insets are tried. If those are also missing, the new insets
    // become the baseline without animating.
    if (lastInsets == null) {
      lastInsets = InsetsReader.getRootInsets(view);
    }

    if (lastInsets == null) {
      lastInsets = newInsets;
      return InsetsDispatch.forwardInsets(view, lastWindowInsets);
    }

    androidx.datastore.preferences.protobuf.j_2 animationCallback = InsetsDispatch.getCallback(view);
    if (animationCallback != null && Objects.equals(
        (WindowInsets) animationCallback.e, lastWindowInsets)) {
      // the callback already has these insets
      return InsetsDispatch.forwardInsets(view, lastWindowInsets);
    }

    int types = 0;
    // Bitmask of the types whose insets differ, for example 8 when only type 8 changed.
    for (int i = 1; i <= 256; i <<= 1) {
      if (!newInsets.impl.getInsets(i).equals(lastInsets.impl.getInsets(i))) {
        types |= i;
      }
    }

    if (types == 0) {
      // no inset type changed
      return InsetsDispatch.forwardInsets(view, lastWindowInsets);
    }

    Interpolator bounceInterpolator;
    // Only type 8's bottom inset chooses the curve: a growing bottom uses the grow interpolator, a
    // shrinking one the shrink interpolator. Without a type-8 change the default is used.
    if ((types & 8) != 0) {
      int newInset = newInsets.impl.getInsets(8).bottom;
      int oldInset = lastInsets.impl.getInsets(8).bottom;
      bounceInterpolator = newInset > oldInset ? InsetsDispatch.INSET_GROW_INTERPOLATOR
          : InsetsDispatch.INSET_SHRINK_INTERPOLATOR;
    } else {
      bounceInterpolator = InsetsDispatch.DEFAULT_INTERPOLATOR;
    }

    InsetsAnimation animation = new InsetsAnimation(types, bounceInterpolator, 160L);

    // The fraction is reset to 0 before prepare and start are dispatched.
    animation.impl.setFraction(0);
    ValueAnimator anim = ValueAnimator
        .ofFloat(0, 1).setDuration(animation.impl.getDurationMillis());
    // getInsets is called with the combined mask, giving the insets of all changed types together.
    InsetValues startState = newInsets.impl.getInsets(types);
    InsetValues endState = lastInsets.impl.getInsets(types);

    // The range's lower bound is the per-side minimum and its upper bound the per-side maximum, so
    // it holds in either direction. Example: bottom going from 0 to 300 gives lower 0 and upper
    // 300.
    int startLeft = Math.min(startState.left, endState.left);
    int startTop = Math.min(startState.top, endState.top);
    int startRight = Math.min(startState.right, endState.right);
    int startBottom = Math.min(startState.bottom, endState.bottom);

    InsetValues startValues = InsetValues.of(startLeft, startTop, startRight, startBottom);
    InsetValues endValues = InsetValues.of(
        Math.max(startState.left, endState.left),
        Math.max(startState.top, endState.top),
        Math.max(startState.right, endState.right),
        Math.max(startState.bottom, endState.bottom));

    InsetsRange range = new InsetsRange(startValues, endValues);
    // The updater below is built with the old lastInsets as its end insets before the field is
    // overwritten, so this ordering must be kept.
    SetActiveOwnerState t = newInsets;
    InsetsDispatch.dispatchPrepare(view, animation, lastWindowInsets, false);
    anim.addUpdateListener(new InsetsAnimationUpdater(animation, newInsets, lastInsets, types, view));

    anim.addListener(new InsetsAnimationEndListener(view, animation)
    );

    DeferredInsetsTask runnable = new DeferredInsetsTask(view, animation, range, anim, 0);
    // The same listener is registered for pre-draw and for attach-state changes, carrying the
    // kind-0 task that dispatches start and starts the animator.
    AttachedPreDrawListener listener = new AttachedPreDrawListener(view, runnable);
    view.getViewTreeObserver().addOnPreDrawListener(listener);
    view.addOnAttachStateChangeListener(listener);
    // remember the new insets for the next dispatch
    lastInsets = t;
    return InsetsDispatch.forwardInsets(view, lastWindowInsets);
  }
}
