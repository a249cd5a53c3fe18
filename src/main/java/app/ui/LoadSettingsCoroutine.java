/*
 * Loads the current theme into a Compose state as a coroutine body. create copies the activity and
 * state for each continuation, and invoke builds that copy and runs invokeSuspend at once.
 * invokeSuspend writes the result of currentTheme() from the activity's settings into the state.
 */
package app.ui;

import app.settings.SettingsHolder;
import dev.lexi.keyboard.MainActivity;

public final class LoadSettingsCoroutine extends r2.SuspendLambda implements z2.Function2 {
    public final MainActivity activity;
    public final K.Z_2 state;

    public LoadSettingsCoroutine(MainActivity mainActivity, K.Z_2 state, p2.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.state = state;
    }

    @Override
    public final p2.Continuation create(Object obj, p2.Continuation continuation) {
        return new LoadSettingsCoroutine(this.activity, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSettingsCoroutine) create((K2.CoroutineScope) obj, (p2.Continuation) obj2)).invokeSuspend(l2.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C2.a_2.K(obj);
        SettingsHolder settingsHolder = this.activity.settings;
        // If the activity's settings field is still null, A2.Intrinsics.i is called with the field
        // name and the body ends in an exception, leaving the state unchanged.
        if (settingsHolder == null) {
            A2.Intrinsics.i("settings");
            throw null;
        }
        this.state.setValue(settingsHolder.currentTheme());
        return l2.Unit.INSTANCE;
    }
}
