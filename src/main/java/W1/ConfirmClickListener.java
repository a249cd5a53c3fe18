/*
 * Reads the two ObjectRef holders only when invoked, so the strings they hold at the moment of the
 * tap are the ones sent, not those present when the listener was built.
 */
package W1;

import android.widget.PopupWindow;

import A2.ObjectRef;
import app.cloud.TranslationPair;
import app.keyboard.ui.ActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The "确定" button of the language popup: closes the popup and hands on the chosen pair. */
public final class ConfirmClickListener implements Function0 {
    public final PopupWindow popup;
    public final ActionCallback callback;
    public final ObjectRef from;
    public final ObjectRef to;
    public final int kind;

    public ConfirmClickListener(PopupWindow popup, ActionCallback callback, ObjectRef from, ObjectRef to, int kind) {
        this.popup = popup;
        this.callback = callback;
        this.from = from;
        this.to = to;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The popup is dismissed before the callback runs, so the callback already sees it closed.
        popup.dismiss();
        callback.invoke(new TranslationPair((String) from.element, (String) to.element));
        return Unit.INSTANCE;
    }
}
