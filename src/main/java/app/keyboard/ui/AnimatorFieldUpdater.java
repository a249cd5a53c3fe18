package app.keyboard.ui;

import android.animation.ValueAnimator;

/**
 * Copies an animated float into a CandidateStripView field and redraws it. Kind 0 sets
 * focusPosition, kind 1 progress, kind 2 alpha.
 */
public final class AnimatorFieldUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CandidateStripView view;
    public final int kind;

    public AnimatorFieldUpdater(CandidateStripView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        switch (kind) {
            case 0:
                view.focusPosition = value;
                break;
            case 1:
                view.progress = value;
                break;
            default:
                view.alpha = value;
                break;
        }
        view.invalidate();
    }
}
