/*
 * Mirrors each focus change of an Android view into focusState as a boxed Boolean, so readers of
 * that state see true while the view holds focus.
 */
package app.update;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {
    public final K.Z_2 focusState;

    public FocusListener(K.Z_2 focusState) {
        this.focusState = focusState;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Boolean focused = hasFocus;
        focusState.setValue(focused);
    }
}
