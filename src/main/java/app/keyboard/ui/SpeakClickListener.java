/*
 * Handles a speak button. For the current generation and non-blank text, it passes the text to
 * state.onDelete and reads the result as a Boolean. True marks the state as pending; false sends a
 * message through onSwipe saying no English voice is available and pronunciation must be set up in
 * model management.
 */
package app.keyboard.ui;

import android.view.View;

import kotlin.jvm.internal.Ref.ObjectRef;
import I2.StringsKt;

public final class SpeakClickListener implements View.OnClickListener {
    public final KeyboardPanels state;
    public final ObjectRef item;
    public final int index;

    public SpeakClickListener(int index, KeyboardPanels state, ObjectRef item) {
        this.state = state;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        KeyboardPanels state = this.state;
        // A listener from an earlier generation does nothing, and neither does empty or
        // whitespace-only text.
        if (index == state.generation && !StringsKt.isBlank((CharSequence) item.element)) {
            if (((Boolean) state.onDelete.l(item.element)).booleanValue()) {
                state.hasPending = true;
            } else {
                state.onSwipe.l("暂无可用英语声音，请在模型管理配置发音");
            }
        }
    }
}
