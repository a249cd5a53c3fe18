/*
 * Runs one of two reactions to a panel result, chosen by kind, but only while the model's
 * generation still equals the index captured at construction, so a callback left over from an
 * earlier panel does nothing. Kind 0 takes a String value and applies it with the direction held
 * in the payload reference. Every other kind takes a TranslationPair and restarts the save task.
 */
package app.keyboard.ui;

import java.io.Serializable;

import A2.Intrinsics;
import A2.ObjectRef;
import K2.BuildersKt;
import K2.Job;
import panels.PanelActions;
import app.cloud.TranslationPair;
import l2.Unit;
import z2.Function1;

public final class ActionCallback implements Function1 {
    public final KeyboardPanels model;
    /**
     * The payload's type depends on kind: for kind 0 it is an ObjectRef whose element is a
     * TranslationPair, and for every other kind it is a String. A payload of the wrong type fails
     * with a ClassCastException in invoke.
     */
    public final Serializable payload;
    public final int index;
    public final String text;
    public final int kind;

    public ActionCallback(int index, KeyboardPanels model, String text, Serializable payload, int kind) {
        this.kind = kind;
        this.model = model;
        this.payload = payload;
        this.index = index;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                String spoken = (String) arg;
                Intrinsics.checkNotNullParameter(spoken, "value");
                KeyboardPanels state = model;
                // Example: a callback built with index 4 is called after generation has moved to
                // 5; it returns Unit and leaves state untouched.
                if (index == state.generation) {
                    TranslationPair dir = (TranslationPair) ((ObjectRef) payload).element;
                    PanelActions.applyValue(
                            state, text, false, spoken, dir);
                }
                return Unit.INSTANCE;
            }
            default: {
                TranslationPair dir = (TranslationPair) arg;
                KeyboardPanels state = model;
                if (index == state.generation) {
                    // The previous job in pendingCancel is cancelled before the new launch
                    // replaces it, so an earlier save started this way does not keep running
                    // alongside the new one.
                    Job prev = (Job) state.pendingCancel;
                    if (prev != null) prev.cancel(null);
                    state.pendingCancel =
                            BuildersKt.launch(
                                    state.scope,
                                    null,
                                    0,
                                    new app.keyboard.ui.SaveTranslationTask(
                                            state, dir, index, text, (String) payload, null),
                                    3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
