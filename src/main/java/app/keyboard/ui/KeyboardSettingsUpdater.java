/*
 * Callback that receives three boxed integers for height, bottom and position. It writes them to
 * the settings store only when at least one differs from the values captured at construction.
 * Height and bottom are stored as Integers and position as its decimal string. Every value is
 * checked to be a String, Boolean or Integer before a Change is offered on the store's update
 * channel.
 */
package app.keyboard.ui;

import java.util.Collection;
import java.util.Map;

import app.lexicon.Change;
import app.lexicon.SettingsStore;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class KeyboardSettingsUpdater implements Function3 {
    public final int height;
    public final int bottom;
    public final int position;
    public final KeyboardPanels owner;

    public KeyboardSettingsUpdater(int height, int bottom, int position, KeyboardPanels keyboardPanels) {
        this.height = height;
        this.bottom = bottom;
        this.position = position;
        this.owner = keyboardPanels;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int height = this.height;
        int bottom = this.bottom;
        int position = this.position;
        KeyboardPanels keyboardPanels = this.owner;
        // The casts and unboxing throw if any argument is null or not an Integer.
        Integer newHeight = (Integer) obj;
        int heightValue = newHeight;
        Integer newBottom = (Integer) obj2;
        int bottomValue = newBottom;
        int positionValue = (Integer) obj3;
        // Example: with captured values (300, 10, 0), a call with (300, 10, 0) does nothing. A
        // call with (320, 10, 0) writes all three keys, not only the changed one.
        if (heightValue != height || bottomValue != bottom || positionValue != position) {
            SettingsStore editor = keyboardPanels.settings.store;
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair("keyboardHeight", newHeight);
            pairs[1] = new Pair("keyboardBottom", newBottom);
            pairs[2] = new Pair("keyboardPosition", String.valueOf(positionValue));
            Map values = m2.y_2.S(pairs);
            Iterable iterable = (Iterable) values.values();
            // Only strings, booleans and integers can be stored.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (Object value : iterable) {
                    if (!(value instanceof String) && !(value instanceof Boolean) && !(value instanceof Integer)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            // When editor.connection is cancelled only the error message is posted and no update is
            // queued.
            if (editor.getConnection().isCancelled()) {
                N2.d0_2 errors = (N2.d0_2) editor.getStatusFlow();
                errors.j(null, "设置不可用，请到应用中重试");
            } else {
                // offer's boolean result is ignored, so the caller is not told whether the change
                // was accepted.
                editor.getUpdateChannel().offer(new Change(m2.y_2.W(values), null));
            }
        }
        return Unit.INSTANCE;
    }
}
