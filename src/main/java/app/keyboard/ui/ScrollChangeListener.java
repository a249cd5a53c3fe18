/*
 * Forwards each scroll change of the observed view to CandidateView.maybeLoadMore, passing only
 * the new vertical scroll offset.
 */
package app.keyboard.ui;

import android.view.View;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final CandidateView this$0;

    public ScrollChangeListener(CandidateView candidateBar) {
        this.this$0 = candidateBar;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        this.this$0.maybeLoadMore(i2);
    }
}
