package app.keyboard.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes the variant popup of the emoji grid: removes the popup grid and its backdrop from the
 * container. Run by a backdrop click, by an item pick and, as a Function0, when the tab changes.
 */
public final class SettingsActions implements Function0 {
    public final ViewGroup container;
    public final GridView grid;
    public final View backdrop;
    public final int kind;

    public SettingsActions(ViewGroup container, GridView grid, View backdrop, int kind) {
        this.container = container;
        this.grid = grid;
        this.backdrop = backdrop;
        this.kind = kind;
    }

    public final void perform() {
        container.removeView(grid);
        container.removeView(backdrop);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
