package app.keyboard.ui;

import android.view.View;

import java.util.List;
import java.util.Set;

public final class PageStepClickListener implements View.OnClickListener {
    public final int index;
    public final List items;
    public final int kind;
    public final CandidateView owner;
    public final String query;

    public PageStepClickListener(CandidateView owner, List items, String query, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.query = query;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CandidateView b = this.owner;
                // The set is rebuilt from selectedWords through m2.m_2.z0 on every click, so it
                // reflects the selection at click time.
                Set set = m2.m_2.z0((Iterable) b.selectedWords);
                int i = index - 1;
                List items = this.items;
                // Adding items.size() before the modulo keeps the result non-negative: with 5
                // items and index 0, (5 + -1) % 5 = 4, the last item. An empty items list throws
                // ArithmeticException.
                int nextIndex = (items.size() + i) % items.size();
                b.showWordList(items, query, set, nextIndex);
                return;
            default:
                CandidateView b2 = this.owner;
                Set set2 = m2.m_2.z0((Iterable) b2.selectedWords);
                int i2 = index + 1;
                List items2 = this.items;
                // With 5 items and index 4, 5 % 5 = 0 wraps to the first item; an empty list
                // throws here too.
                int nextIndex2 = i2 % items2.size();
                b2.showWordList(items2, query, set2, nextIndex2);
                return;
        }
    }
}
