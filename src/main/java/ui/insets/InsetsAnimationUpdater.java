/*
 * On every animator frame, sets the animation's raw fraction, reads back the interpolated fraction
 * and builds a full set of insets. Types in typeMask move between start and end, and the other
 * types stay at start. The result is dispatched to the target view as progress for this one
 * animation. The insets builder is chosen by SDK level and starts from a copy of startInsets.
 */
package ui.insets;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import graphics.InsetValues;

import java.util.Collections;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final InsetsAnimation animation;
  public final SetActiveOwnerState startInsets;
  public final SetActiveOwnerState endInsets;
  public final int typeMask;
  public final View targetView;

  public InsetsAnimationUpdater(InsetsAnimation animation, SetActiveOwnerState startInsets, SetActiveOwnerState endInsets,
      int typeMask, View targetView) {
    this.animation = animation;
    this.startInsets = startInsets;
    this.endInsets = endInsets;
    this.typeMask = typeMask;
    this.targetView = targetView;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    float framePosition = animation.getAnimatedFraction();
    this.animation.impl.setFraction(framePosition);
    float interpolatedFraction = this.animation.impl.getInterpolatedFraction();

    PathInterpolator decelerate = InsetsDispatch.INSET_GROW_INTERPOLATOR;
    ImportJsonState builder;
    if (Build.VERSION.SDK_INT >= 30) {
      builder = new Api30Builder(this.startInsets);
    } else if (Build.VERSION.SDK_INT >= 29) {
      builder = new Api29Builder(this.startInsets);
    } else {
      builder = new InsertRecordData(this.startInsets);
    }

    // i visits the single bits 1, 2, 4 up to 256, nine inset types in all.
    for (int i = 1; i <= 256; i <<= 1) {
      if ((this.typeMask & i) == 0) {
        builder.setInsets(i, this.startInsets.impl.getInsets(i));
      } else {
        InsetValues startValue = this.startInsets.impl.getInsets(i);
        InsetValues endValue = this.endInsets.impl.getInsets(i);
        // Example: with start bottom 300, end bottom 0 and interpolated 0.25, alpha is 0.75 and
        // the amount is (int)(225+.5) = 225. The +.5 then the cast rounds half up for non-negative
        // differences, but negative ones truncate toward zero.
        float alpha = 1f - interpolatedFraction;
        // animated types: start insets reduced by the part of the difference not yet animated
        builder.setInsets(i,
            SetActiveOwnerState.insetInsets(
                startValue,
                (int) ((startValue.left - endValue.left) * alpha + .5),
                (int) ((startValue.top - endValue.top) * alpha + .5),
                (int) ((startValue.right - endValue.right) * alpha + .5),
                (int) ((startValue.bottom - endValue.bottom) * alpha + .5)));
      }
    }
    // The running-animations list holds only this animation.
    InsetsDispatch.dispatchProgress(targetView, builder.build(), Collections.singletonList(this.animation));
  }
}
