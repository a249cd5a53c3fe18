package app.keyboard.ui;

import kotlin.jvm.functions.Function1;

public final class CommitTextClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final CandidateView owner;
    public final String text;

    /**
     * The third argument is stored as kind and selects the branch in onClick; it is not used as a
     * length.
     */
    public CommitTextClickListener(CandidateView candidateBar, String text, int length) {
        this.kind = length;
        this.owner = candidateBar;
        this.text = text;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                ((Function1) this.owner.listener).invoke(this.text);
                return;
            case 1:
                CandidateView b = this.owner;
                A2.j_2 listener = b.listener;
                String enterLabel = b.enterLabel;
                String text = this.text;
                ((Function1) listener).invoke(text.equals(enterLabel) ? "\u56de\u8f66" : text);
                return;
            default:
                ((Function1) this.owner.listener).invoke(this.text);
                return;
        }
    }
}
