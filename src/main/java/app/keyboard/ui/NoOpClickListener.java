package app.keyboard.ui;

import android.view.View;

/**
 * Does nothing on tap. Attaching it makes a view clickable while leaving the tap without effect.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
