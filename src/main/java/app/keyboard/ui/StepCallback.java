/*
 * Turns a (key, state) pair into one step of a RimeSession for a keyboard panel. Each call raises
 * counter before sending the step. It also builds a fresh SearchResultHandler holding that same
 * counter, the panel, the flags, the views and stepRef, so the handler that gets the result works
 * on the panel state the step was sent with.
 */
package app.keyboard.ui;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import engine.RimeSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import keyboard.SearchResultHandler;
import runtime.ConfigHolder;
import runtime.ConfigSource;
import runtime.FlagHolder;

/**
 * 增加处理中计数后，把按键步骤交给会话，并以 SearchResultCallback 接收结果。
 */
public final class StepCallback implements Function2 {
    public final ConfigHolder counter;
    public final KeyboardPanels panels;
    public final FlagHolder flag;
    public final LinearLayout container;
    public final FlagHolder busyFlag;
    public final EditText input;
    public final ConfigSource stepRef;
    public final TextView status;
    public final RimeSession runner;
    public final int step;
    public StepCallback(ConfigHolder counter, RimeSession runner, int step, KeyboardPanels panels, FlagHolder flag, LinearLayout container, FlagHolder busyFlag, EditText input, ConfigSource stepRef, TextView status) {
        this.counter = counter;
        this.runner = runner;
        this.step = step;
        this.panels = panels;
        this.flag = flag;
        this.container = container;
        this.busyFlag = busyFlag;
        this.input = input;
        this.stepRef = stepRef;
        this.status = status;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int key = ((Integer) obj).intValue();
        int state = ((Integer) obj2).intValue();
        ConfigHolder counter = this.counter;
        // Raised before the step is sent, so the count is already positive even if the result
        // comes back at once; the handler gets this same holder object.
        counter.value++;
        SearchResultHandler callback = new SearchResultHandler(
                counter,
                this.step,
                panels,
                this.flag,
                this.container,
                this.busyFlag,
                this.input,
                this.stepRef,
                this.status
        );
        // The step number fixed at construction goes only to the handler, while key and state go
        // to the session.
        this.runner.step(key, state, callback);
        return Unit.INSTANCE;
    }
}
