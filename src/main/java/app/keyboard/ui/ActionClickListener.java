/*
 * Handles a tap on a keyboard panel's confirm button by taking one of three paths, tested in
 * order. While counter is above zero, a wait message goes to panels.onSwipe and nothing else
 * happens. While locked is set, the button is disabled and the stored step function is called.
 * Otherwise the field text is saved on panels and PanelScreens opens the panel.
 */
package app.keyboard.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.screens.PanelScreens;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.ConfigHolder;
import runtime.ConfigSource;
import runtime.FlagHolder;
import kotlin.text.StringsKt;

/**
 * 确认按钮：拼音处理中时提示稍候；需要时先提交组合步骤，否则保存修剪后的文本并交给面板处理。
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ConfigHolder counter;
    public final KeyboardPanels panels;
    public final FlagHolder locked;
    public final FlagHolder busyFlag;
    public final TextView actionButton;
    public final ConfigSource stepRef;
    public final EditText inputField;
    public ActionClickListener(ConfigHolder counter, KeyboardPanels panels, FlagHolder locked, FlagHolder busyFlag, TextView actionButton, ConfigSource stepRef, EditText inputField) {
        this.counter = counter;
        this.panels = panels;
        this.locked = locked;
        this.busyFlag = busyFlag;
        this.actionButton = actionButton;
        this.stepRef = stepRef;
        this.inputField = inputField;
    }

    @Override
    public final void onClick(View v) {
        // This test comes first, so neither later path runs while counter is positive; zero or
        // less lets the tap through.
        if (counter.value > 0) { panels.onSwipe.l("请稍候，正在处理拼音"); return; }
        if (locked.value) {
            busyFlag.value = true;
            actionButton.setEnabled(false);
            Object obj = stepRef.value;
            // stepRef must be filled before a locked tap; an empty reference throws instead of
            // stepping.
            if (obj == null) { Intrinsics.throwUninitializedPropertyAccessException("step"); throw null; }
            ((Function2) obj).invoke(4, 0);
            return;
        }
        // Leading and trailing whitespace is dropped, so "  hi " is stored as "hi".
        String text = StringsKt.trim(inputField.getText().toString()).toString();
        panels.getClass();
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        panels.text = text;
        PanelScreens.open(panels, panels.expanded);
    }
}
