/*
 * Click handler that opens a translation panel on its KeyboardPanels owner, but only if the
 * owner's generation still matches the one captured when the listener was built. On a match it
 * runs onClose if something is pending and bumps the generation. It then cancels any pending job
 * and replaces activeTranslation with a new TranslatePanel that uses the holder's source language.
 */
package app.keyboard.ui;

import android.view.View;

import app.cloud.TranslationPair;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int generation;
    public final KeyboardPanels owner;
    public final String action;
    public final A2.x_2 holder;
    public final String tag;

    public ActionClickListener2(int generation, KeyboardPanels keyboardPanels, String action, A2.x_2 holder, String tag) {
        this.generation = generation;
        this.owner = keyboardPanels;
        this.action = action;
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        KeyboardPanels keyboardPanels = this.owner;
        if (this.generation != keyboardPanels.generation) {
            return;
        }
        if (keyboardPanels.hasPending) {
            keyboardPanels.onClose.a();
            keyboardPanels.hasPending = false;
        }
        // Bumping the generation makes every listener built with the old value ignore later
        // clicks, and the new ActionCallback captures the bumped value.
        keyboardPanels.generation++;
        K2.k0_2 pendingJob = (K2.k0_2) keyboardPanels.pendingCancel;
        if (pendingJob != null) {
            pendingJob.b(null);
        }
        keyboardPanels.activeTranslation = new TranslatePanel(keyboardPanels, this.action, ((TranslationPair) this.holder.d).from, new ActionCallback(keyboardPanels.generation, keyboardPanels, this.tag, this.holder, 0));
    }
}
