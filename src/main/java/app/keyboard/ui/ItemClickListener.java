package app.keyboard.ui;

import android.view.View;

import app.common.CommonUtils;
import app.lexicon.Sense;
import dev.lexi.keyboard.LearningSettingsKt;

import java.util.List;
import java.util.Set;

public final class ItemClickListener implements View.OnClickListener {
    public final int index;
    public final KeyboardPanels owner;
    public final Object payload;
    public final String text;
    public final int kind;

    public ItemClickListener(int index, KeyboardPanels panels, Sense sense, String text) {
        this.kind = 0;
        this.index = index;
        this.owner = panels;
        this.payload = sense;
        this.text = text;
    }

    /**
     * The fourth argument is stored as index and forwarded to LexiconEntry; the View is kept as
     * payload so it can be disabled on click.
     */
    public ItemClickListener(View v, KeyboardPanels panels, String text, int length) {
        this.kind = 1;
        this.payload = v;
        this.owner = panels;
        this.text = text;
        this.index = length;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        String text = this.text;
        KeyboardPanels owner = this.owner;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                // Acts as a staleness check: a listener built for an earlier generation does
                // nothing, so a row from a replaced list cannot trigger anything.
                if (index == owner.generation) {
                    Sense sense = (Sense) payload;
                    if (sense != null) {
                        K2.k0_2 n = (K2.k0_2) owner.pendingCancel;
                        if (n != null) {
                            // If pendingCancel is set, b(null) is called on it before the panel
                            // closes and the word list opens.
                            n.b(null);
                        }
                        List list = CommonUtils.singletonListOf(sense);
                        Set set = LearningSettingsKt.learningPreferences(owner.settings).savedIds;
                        CandidateView bar = owner.keyboard;
                        int defaultMode = CandidateView.DEFAULT_MODE;
                        // The list closes, so the word panel under it shows.
                        owner.dismiss();
                        // The word list starts at index 0 and receives the saved-id set read from
                        // the learning preferences.
                        bar.showWordList(list, sense.zh, set, 0);
                    } else {
                        owner.commandHandler.invoke(text);
                    }
                }
                return;
            default:
                ((View) payload).setEnabled(false);
                owner.launchInScope(new LexiconEntry(owner, text, index, null));
                return;
        }
    }
}
