package app.keyboard.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PageNavClickListener implements View.OnClickListener {
    public final int kind;
    public final CandidateView owner;

    public PageNavClickListener(CandidateView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CandidateView b = this.owner;
                if (!b.longPressActive) {
                    ((Function1) b.listener).invoke("\u4e0a\u4e00\u9875");
                }
                return;
            case 1:
                this.owner.hideDetailPanel();
                return;
            case 2:
                CandidateView b2 = this.owner;
                // When relatedShown is set the listener receives the command and the bar does not
                // toggle itself.
                if (b2.relatedShown) {
                    ((Function1) b2.listener).invoke("\u5173\u95ed\u8054\u60f3");
                } else {
                    b2.toggleExpanded();
                }
                return;
            default:
                this.owner.toggleExpanded();
                return;
        }
    }
}
