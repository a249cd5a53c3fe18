package app.keyboard.ui;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Object item;
    public final int kind;
    public final CandidateView owner;

    public ItemLongClickListener(CandidateView owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                CandidateView b = this.owner;
                if (!b.longPressActive) {
                    CandidateViewHolder holder = (CandidateViewHolder) item;
                    String label = holder.label;
                    // A holder whose label is non-null and differs from lastStateKey is ignored,
                    // as is any holder when canShowMore returns false.
                    if ((label == null || label.equals(b.lastStateKey)) && CandidateView.canShowMore(b)) {
                        String currentText = holder.currentText;
                        b.wordSink.invoke(currentText);
                    }
                }
                // Returning true consumes the long press even when nothing was sent, so no click
                // follows it.
                return true;
            default:
                CandidateView b2 = this.owner;
                if (!b2.longPressActive) {
                    b2.wordSink.invoke((String) item);
                }
                return true;
        }
    }
}
