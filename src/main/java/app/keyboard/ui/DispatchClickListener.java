package app.keyboard.ui;

import android.view.View;

import a.PanelActions;
import app.prediction.ManifestEntry;
import app.lexicon.Sense;
import z2.Function1;

/**
 * The types of target and extra depend on kind, as each case shows.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchClickListener(int kind, Object f, Object extra) {
        this.kind = kind;
        this.target = f;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ClipboardBar s = (ClipboardBar) target;
                // While expanded, the saved label is sent instead of text. The state is reset
                // before the callback, so one press is used only once.
                String text = s.expanded ? s.label : s.text;
                s.expanded = false;
                s.label = null;
                // A null text sends nothing.
                if (text != null) {
                    ((Function1) extra).invoke(text);
                }
                return;
            case 1:
                String original = (String) target;
                PanelActions.selectText(((KeyboardPanels) extra), original);
                return;
            case 2:
                ((CandidateView) target).clipSink.invoke(((Sense) extra).word);
                return;
            default:
                // 普通候选：若标签未变化且未长按则触发点击
                CandidateViewHolder h = (CandidateViewHolder) target;
                CandidateView s2 = (CandidateView) extra;
                // A null label, meaning no down was recorded, counts as matching.
                boolean sameTag = h.label == null || h.label.equals(s2.lastStateKey);
                // The label is cleared so the next click needs a fresh down.
                h.label = null;
                if (!s2.longPressActive && sameTag) {
                    // Page state 1 goes to deleteListener along with lastUpdateTime. State 2 goes
                    // to inputHandler only when predictionSource is set. Any other state sends
                    // count to candidateSink.
                    switch (s2.pageState) {
                        case 1: {
                            Long now = s2.lastUpdateTime;
                            s2.deleteListener.invoke(h.currentText, now);
                            break;
                        }
                        case 2: {
                            ManifestEntry p = s2.predictionSource;
                            if (p != null) {
                                s2.inputHandler.invoke(p, h.currentText);
                            }
                            break;
                        }
                        default:
                            s2.candidateSink.invoke(h.count); break;
                    }
                }
        }
    }
}
