package app.keyboard.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The keyboard's settings panel. apply builds it anew, so a toggled row shows its new state. Rows
 * that the panel does not handle itself go to onBack as key commands (SettingsClickListener).
 */
public final class ColorSpec {
    public static void apply(KeyboardPanels panels) {
        LinearLayout list = panels.addScrollSection(panels.createToolbar("设置"));
        String[] titles = {"按键音", "按键触觉", "英语提示", "键盘布局", "键盘调节", "键盘外观", "剪贴板设置", "模型管理", "账号与同步"};
        boolean[] states = {panels.settings.soundEnabled(), panels.settings.hapticEnabled(), panels.settings.reader.getBoolean("learningHints", true)};
        for (int i = 0; i < titles.length; i++) {
            LinearLayout row = panels.createHorizontalLayout();
            row.addView(panels.createLabel(titles[i], 14.0F), new LinearLayout.LayoutParams(0, panels.dp(46), 1.0F));
            // The first three rows are switches and show their state.
            if (i < states.length) {
                TextView state = panels.createLabel(states[i] ? "开" : "关", 13.0F);
                state.setTextColor((int) (states[i] ? panels.palette.accent : panels.palette.muted));
                row.addView(state);
            }
            row.setOnClickListener(new SettingsClickListener(titles[i], panels, row, 0));
            list.addView(row);
        }
    }
}
