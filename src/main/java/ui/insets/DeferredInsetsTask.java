/*
 * Runnable bundling two deferred actions, chosen by kind, with four untyped slots cast differently
 * for each kind. Kind 0 dispatches an insets animation start to a view with its bounds, then
 * starts the ValueAnimator. Any other kind runs a Collector over a source and sink, sending any
 * failure to the state object.
 */
package ui.insets;

import android.animation.ValueAnimator;
import android.view.View;

import animation.InsetsRange;
import pipeline.Collector;
import pipeline.Sink;
import pipeline.Source;

public final class DeferredInsetsTask implements Runnable {
  public final int kind;
  public final Object target;
  public final Object state;
  public final Object bounds;
  public final Object animator;

  public DeferredInsetsTask(Object target, Object state, Object bounds, Object animator, int kind) {
    this.kind = kind;
    this.target = target;
    this.state = state;
    this.bounds = bounds;
    this.animator = animator;
  }

  @Override
  public final void run() {
    // kind selects which of the merged tasks runs
    switch (kind) {
      case 0:
        // Start is dispatched before the animator runs, so callbacks receive it ahead of any
        // progress update.
        InsetsDispatch.dispatchStart((View) target, (InsetsAnimation) state, (InsetsRange) bounds);
        ((ValueAnimator) animator).start();
        break;
      default:
        K2.h_2 deferred = (K2.h_2) state;
        try {
          p2.h_2 log = (p2.h_2) target;
          K2.A_2.y(log.r(p2.d_2.d), new Collector((Source) bounds, deferred, (Sink) animator, null));
        } catch (Throwable throwable) {
          deferred.x(throwable);
        }
        break;
    }
  }
}
