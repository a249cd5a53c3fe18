package app.keyboard.ui;

public final class HidePanelClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final CandidateView owner;

    public HidePanelClickListener(CandidateView candidateBar, int i) {
        this.owner = candidateBar;
        this.index = i;
    }

    @Override
    public final void onClick(android.view.View view) {
        CandidateView bar = this.owner;
        // While longPressActive is set, the click is ignored completely: no collapse and no
        // callback.
        if (!bar.longPressActive) {
            bar.collapseExpanded(false);
            Integer position = index;
            bar.candidateSink.invoke(position);
        }
    }
}
