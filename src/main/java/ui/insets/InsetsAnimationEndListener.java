/*
 * When the animator ends, the animation fraction is forced to 1 and the end is dispatched to the
 * view, whatever value the last update set.
 */
package ui.insets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class InsetsAnimationEndListener extends AnimatorListenerAdapter {
  public final InsetsAnimation animation;
  public final View view;

  public InsetsAnimationEndListener(View view, InsetsAnimation animation) {
    super();
    this.animation = animation;
    this.view = view;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    this.animation.impl.setFraction(1f);
    InsetsDispatch.dispatchEnd(view, this.animation);
  }
}
