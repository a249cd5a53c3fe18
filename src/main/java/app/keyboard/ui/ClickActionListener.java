/*
 * Click listener that runs a z2.a_2 callback. The kind passed in selects a switch branch, but
 * every branch, default included, calls callback.a() once and returns, so every kind behaves the
 * same.
 */
package app.keyboard.ui;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Set once at construction and read only by the switch in onClick.
     */
    public final int kind;

    public final z2.a_2 callback;

    public ClickActionListener(int i, z2.a_2 callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.callback.a();
                return;
            case 1:
                this.callback.a();
                return;
            case 2:
                this.callback.a();
                return;
            case 3:
                this.callback.a();
                return;
            case 4:
                this.callback.a();
                return;
            default:
                this.callback.a();
                return;
        }
    }
}
