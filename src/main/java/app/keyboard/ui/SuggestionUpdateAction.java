/*
 * Refreshes the text of every composing word view in a CandidateView from a map of senses keyed by
 * the same strings. It does so only while the action's tag still equals the bar's lastStateKey and
 * force is false.
 */
package app.keyboard.ui;

import A2.m_2;
import I2.f_2;
import android.widget.TextView;
import app.lexicon.Sense;
import l2.o_2;
import z2.a_2;

import java.util.Map;
import java.util.Set;

public final class SuggestionUpdateAction implements a_2 {
    public final String tag;
    public final CandidateView owner;
    public final boolean force;
    public final Map suggestions;

    public SuggestionUpdateAction(String str, CandidateView candidateBar, boolean z, Map map) {
        this.tag = str;
        this.owner = candidateBar;
        this.force = z;
        this.suggestions = map;
    }

    @Override
    public final Object a() {
        // Returning early leaves every view as it was.
        if (!m_2.a(this.tag, this.owner.lastStateKey) || this.force) {
            return o_2.a;
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.owner.composingViews.entrySet()) {
            String key = (String) entry.getKey();
            TextView textView = (TextView) entry.getValue();
            Sense sense = (Sense) this.suggestions.get(key);
            String text = null;
            if (sense != null) {
                String hint = sense.candidateHint;
                // Shows the candidate hint, or the sense's word when f_2.t0 holds for the hint.
                text = f_2.t0(hint) ? sense.word : hint;
            }
            // Keys with no sense in the map get an empty string, so their views are still updated,
            // not skipped.
            if (text == null) {
                text = "";
            }
            this.owner.updateWordView(key, textView, text);
        }
        return o_2.a;
    }
}
