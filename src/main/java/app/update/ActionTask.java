/*
 * Click handler that starts a skin store request: each click builds a SkinStoreRunner over the
 * repository and hands it, with the scope and both state holders, to UpdateScreens.startRequest.
 */
package app.update;

import core.Unit;
import coroutines.CoroutineScope;
import app.cloud.WordbookRepository;
import functions.ClickHandler;
import runtime.MutableState;

public final class ActionTask implements ClickHandler {

    /**
     * Selects the runner variant: 0 picks variant 0, and every other value, negatives included,
     * falls to variant 1.
     */
    public final int mode;

    public final WordbookRepository onAction;

    public final CoroutineScope scope;

    public final MutableState state;

    public final MutableState visible;

    public ActionTask(WordbookRepository onAction, CoroutineScope scope, MutableState state, MutableState visible, int mode) {
        this.mode = mode;
        this.onAction = onAction;
        this.scope = scope;
        this.state = state;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        // Both branches differ only in the last SkinStoreRunner argument, and each returns Unit
        // once the request is handed off.
        switch (this.mode) {
            case 0:
                SkinStoreRunner runner = new SkinStoreRunner(this.onAction, null, 0);
                UpdateScreens.startRequest(this.scope, this.state, this.visible, (kotlin.jvm.functions.Function1) runner);
                return Unit.INSTANCE;
            default:
                SkinStoreRunner runner2 = new SkinStoreRunner(this.onAction, null, 1);
                UpdateScreens.startRequest(this.scope, this.state, this.visible, (kotlin.jvm.functions.Function1) runner2);
                return Unit.INSTANCE;
        }
    }
}
