package app.keyboard.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.ui.KeyboardActionLambda;
import app.lexicon.Sense;
import app.lexicon.SettingsReader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.update.KeyboardPalette;

/**
 * Kind 0 handles a settings row whose title is tag; any other kind handles a confirm button for a
 * candidate sense.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final Object container;
    public final int kind;
    public final Object owner;
    public final Object tag;

    public SettingsClickListener(Object tag, Object owner, Object container, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.owner = owner;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                String title = (String) this.tag;
                int hashCode = title.hashCode();
                View row = (LinearLayout) this.container;
                KeyboardPanels keyboardPanels = (KeyboardPanels) this.owner;
                // The hash only narrows the choice; equals confirms it, and any title not matched
                // here goes to onBack.l.
                switch (hashCode) {
                    case 25587022:
                        if (title.equals("按键音")) {
                            row.setEnabled(false);
                            // The row is disabled before the task starts, so further taps on it do
                            // nothing while it is off.
                            keyboardPanels.launchInScope(new FeedbackSettingTask(1, keyboardPanels, null));
                            return;
                        }
                        break;
                    case 793121448:
                        if (title.equals("按键触觉")) {
                            row.setEnabled(false);
                            keyboardPanels.launchInScope(new FeedbackSettingTask(0, keyboardPanels, null));
                            return;
                        }
                        break;
                    case 1033871238:
                        if (title.equals("英语提示")) {
                            // The task receives the generation as it was at tap time.
                            int generation = keyboardPanels.generation;
                            row.setEnabled(false);
                            keyboardPanels.launchInScope(new LearningHintsTask(generation, keyboardPanels, null));
                            return;
                        }
                        break;
                    case 1167725447:
                        if (title.equals("键盘布局")) {
                            Intrinsics.checkNotNullParameter(keyboardPanels, "<this>");
                            LinearLayout content = keyboardPanels.addScrollSection(keyboardPanels.createToolbar("键盘布局"));
                            content.setPadding(keyboardPanels.dp(14), keyboardPanels.dp(14), keyboardPanels.dp(14), 0);
                            Context context = keyboardPanels.service;
                            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; the hint text
                            // differs by orientation.
                            boolean landscape = context.getResources().getConfiguration().orientation == 2;
                            TextView hintLabel = keyboardPanels.createLabel(landscape ? "选择适合双手握持的键盘布局。" : "当前为竖屏；切换后将在横屏时启用。", 12.0f);
                            KeyboardPalette palette = keyboardPanels.palette;
                            hintLabel.setTextColor((int) palette.hintColor);
                            int hintHeight = keyboardPanels.dp(44);
                            // -1 is MATCH_PARENT.
                            content.addView(hintLabel, new LinearLayout.LayoutParams(-1, hintHeight));
                            ViewGroup contentView = keyboardPanels.createHorizontalLayout();
                            // Each option is (stored layout value, label, logo text); the value is
                            // compared with the current keyboardLayout setting to mark the
                            // selected one.
                            for (l2.m_2 option : (List<l2.m_2>) m2.l_2.q0(new l2.m_2[]{new l2.m_2("standard", "普通模式", "keyboard"), new l2.m_2("split", "双指模式", "split")})) {
                                String layoutOption = (String) option.d;
                                String label = (String) option.e;
                                String logoText = (String) option.f;
                                boolean selected = keyboardPanels.settings.getKeyboardLayout().equals(layoutOption);
                                LinearLayout column = keyboardPanels.createVerticalLayout();
                                // Gravity 17 is CENTER.
                                column.setGravity(17);
                                // The suffix lets accessibility services announce which option is
                                // selected.
                                column.setContentDescription(label.concat(selected ? "，已选择" : ""));
                                GradientDrawable shape = new GradientDrawable();
                                shape.setColor((int) palette.surfaceColor);
                                shape.setCornerRadius(keyboardPanels.dp(12));
                                long accent = palette.accentColor;
                                // Only the selected option gets a 2dp accent stroke; its logo and
                                // label also take the accent color.
                                if (selected) {
                                    shape.setStroke(keyboardPanels.dp(2), (int) accent);
                                }
                                column.setBackground(shape);
                                column.setOnClickListener(new LayoutOptionClickListener(keyboardPanels, selected, layoutOption));
                                long textColor = palette.textColor;
                                ThemedButton logoButton = new ThemedButton(context, logoText, selected ? (int) accent : (int) textColor);
                                int logoWidth = keyboardPanels.dp(38);
                                int logoHeight = keyboardPanels.dp(38);
                                column.addView(logoButton, new LinearLayout.LayoutParams(logoWidth, logoHeight));
                                TextView optionLabel = keyboardPanels.createLabel(label, 14.0f);
                                optionLabel.setGravity(17);
                                optionLabel.setTextColor(selected ? (int) accent : (int) textColor);
                                column.addView(optionLabel);
                                int columnHeight = keyboardPanels.dp(104);
                                // Width 0 with weight 1 splits the row equally between the
                                // options.
                                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(0, columnHeight, 1.0f);
                                params.setMargins(keyboardPanels.dp(4), 0, keyboardPanels.dp(4), 0);
                                contentView.addView(column, params);
                            }
                            content.addView(contentView);
                            TextView btn = keyboardPanels.createButton("切换系统输入法", new MenuActionCallback(keyboardPanels, 2));
                            int buttonHeight = keyboardPanels.dp(44);
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, buttonHeight);
                            params2.topMargin = keyboardPanels.dp(20);
                            content.addView(btn, params2);
                            return;
                        }
                        break;
                    case 1168100297:
                        if (title.equals("键盘调节")) {
                            Intrinsics.checkNotNullParameter(keyboardPanels, "<this>");
                            // The panel is dismissed before the adjustment overlay is built on the
                            // keyboard.
                            keyboardPanels.dismiss();
                            int height = keyboardPanels.settings.getKeyboardHeight();
                            SettingsReader settingsReader = (SettingsReader) keyboardPanels.settings.reader;
                            int bottom = M1.I_2.n(settingsReader.getInt("keyboardBottom", 0), 0, 80);
                            // keyboardPosition may hold a number string or a name: "-6" gives -6,
                            // "left" -18, "right" 18, anything else 0.
                            Integer storedPosition = StringsKt.toIntOrNull(settingsReader.getString("keyboardPosition", "center"));
                            // Starting at 18 lets "right" keep 18 below, while "left" becomes -18
                            // and other non-numeric values 0.
                            int offset = 18;
                            int position;
                            if (storedPosition != null) {
                                position = storedPosition;
                            } else {
                                String positionName = settingsReader.getString("keyboardPosition", "center");
                                position = positionName.equals("left") ? -18 : positionName.equals("right") ? 18 : 0;
                            }
                            KeyboardSettingsUpdater keyboardSettingsUpdater = new KeyboardSettingsUpdater(height, bottom, position, keyboardPanels);
                            CandidateView candidateBar = keyboardPanels.keyboard;
                            // The bar is reset (panels closed, listeners cleared, expansion
                            // collapsed, main row shown) before the adjustment is installed.
                            candidateBar.closeFullPanel();
                            candidateBar.hideDetailPanel();
                            candidateBar.clearListeners();
                            candidateBar.collapseExpanded(true);
                            // 0 is View.VISIBLE.
                            candidateBar.mainRow.setVisibility(0);
                            Integer barOffset = StringsKt.toIntOrNull(candidateBar.alignment);
                            if (barOffset != null) {
                                offset = barOffset;
                            } else {
                                String alignment = candidateBar.alignment;
                                if (Intrinsics.areEqual(alignment, "left")) {
                                    offset = -18;
                                } else if (!Intrinsics.areEqual(alignment, "right")) {
                                    offset = 0;
                                }
                            }
                            int clampedOffset = M1.I_2.n(offset, -24, 24);
                            Context context2 = candidateBar.getContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                            int keyHeight = candidateBar.keyHeightDp;
                            int bottomOffset = candidateBar.bottomOffset;
                            boolean wideScreen = candidateBar.wideScreen;
                            boolean splitLayout = candidateBar.splitLayout;
                            // With a wide screen or split layout the horizontal offset is forced
                            // to 0 and the last flag is false; the description below then names
                            // only height and bottom adjustment.
                            candidateBar.adjustment = new ButtonDrawer(context2, candidateBar.palette, keyHeight, bottomOffset, (wideScreen || splitLayout) ? 0 : clampedOffset, !wideScreen && !splitLayout);
                            // The updater compares against the height, bottom and position read
                            // above and writes settings only when something changed.
                            candidateBar.adjustmentCallback = keyboardSettingsUpdater;
                            candidateBar.setContentDescription(wideScreen || splitLayout ? "键盘调节：拖动顶部手柄调整高度，拖动按键区域调整底部留空" : "键盘调节：拖动按键区域调整位置，拖动顶部手柄调整高度");
                            candidateBar.invalidate();
                            return;
                        }
                        break;
                    default:
                        break;
                }
                keyboardPanels.onBack.l(title);
                return;
            default:
                View confirmBtn = (ThemedButton) this.tag;
                // The button is disabled before pageListener runs, so repeated taps cannot send
                // the same candidate twice; the callback receives the button.
                confirmBtn.setEnabled(false);
                CandidateView candidateBar2 = (CandidateView) this.owner;
                Function2 pageListener = candidateBar2.pageListener;
                Sense candidate = (Sense) this.container;
                KeyboardActionLambda callback = new KeyboardActionLambda(candidateBar2, candidate, confirmBtn, 1);
                pageListener.invoke(candidate, callback);
                return;
        }
    }
}
