/*
 * Builds and tears down the full panels shown inside the keyboard, such as toolbar pages and the
 * translation panel. createToolbar and dismiss share one teardown: close any TranslatePanel, call
 * onClose once if hasPending, raise generation, cancel pendingCancel and close activeSession.
 * After that, createToolbar shows a new page and dismiss closes the full panel. The create*
 * helpers build views styled from palette and sized through dp.
 */
package app.keyboard.ui;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.lexicon.ClipboardHistory;
import app.ime.dispatch.InputLambda;
import app.settings.SettingsHolder;
import app.ui.ActionDispatcher;
import app.update.KeyboardPalette;
import dev.lexi.keyboard.ime.LexiImeService;
import engine.RimeSession;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.LinkedHashMap;

/**
 * 管理键盘内的复用浮层和独占面板。
 */
public final class KeyboardPanels {
    public final LexiImeService service;
    public final CandidateView keyboard;
    public final KeyboardPalette palette;
    public final SettingsHolder settings;
    public final CoroutineScope scope;
    public final InputLambda onBack;
    public final SpeechCommandCallback commandHandler;
    public final ActionDispatcher onConfirm;
    public final InputLambda onKey;
    public final InputLambda onSwipe;
    public final InputLambda onDelete;
    public final ActionDispatcher onClose;
    public final ClipboardHistory dictionaryStore;
    /**
     * Holds the trimmed text saved by the confirm button; starts empty.
     */
    public String text = "";
    public KeyboardPanels(LexiImeService service, CandidateView keyboard, KeyboardPalette palette, SettingsHolder settings, CoroutineScope scope, InputLambda onBack, SpeechCommandCallback commandHandler, ActionDispatcher onConfirm, InputLambda onKey, InputLambda onSwipe, InputLambda onDelete, ActionDispatcher onClose) {
        Intrinsics.checkNotNullParameter(palette, "palette");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.service = service;
        this.keyboard = keyboard;
        this.palette = palette;
        this.settings = settings;
        this.scope = scope;
        this.onBack = onBack;
        this.commandHandler = commandHandler;
        this.onConfirm = onConfirm;
        this.onKey = onKey;
        this.onSwipe = onSwipe;
        this.onDelete = onDelete;
        this.onClose = onClose;
        this.dictionaryStore = ClipboardHistory.LEXICON.getClipboardHistory(service);
    }
    /**
     * Raised by every dismiss and every createToolbar, so each panel opening gets its own number.
     */
    public int generation;
    public Job pendingCancel;
    /**
     * Set when onClose must be called at the next teardown; the teardown clears it so the call
     * happens once.
     */
    public boolean hasPending;
    public TranslatePanel activeTranslation;
    public RimeSession activeSession;
    public boolean expanded;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Builds a centered, accent-colored 14sp button on a key-colored background with 12dp rounded
     * corners; a tap runs onClick through ClickActionListener mode 3.
     */
    public final TextView createButton(String value, Function0 onClick) {
        Intrinsics.checkNotNullParameter(value, "value");
        TextView button = createLabel(value, 14.0F);
        button.setGravity(17);
        button.setTextColor((int) palette.accent);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor((int) palette.key);
        gradientDrawable.setCornerRadius(dp(12));
        button.setBackground(gradientDrawable);
        button.setOnClickListener(new ClickActionListener(3, (z2.a_2) onClick));
        return button;
    }

    /**
     * Can be called with nothing open, because each step first checks for null or a false flag. A
     * repeated call therefore only raises generation again and asks keyboard to close the full
     * panel.
     */
    public final void dismiss() {
        clearTranslation();
        if (hasPending) {
            onClose.a();
            hasPending = false;
        }
        generation++;
        Job job = pendingCancel;
        if (job != null) {
            job.cancel(null);
        }
        RimeSession rimeSession = activeSession;
        if (rimeSession != null) {
            rimeSession.close();
        }
        activeSession = null;
        keyboard.closeFullPanel();
    }

    /**
     * Sets closed on the TranslatePanel first, so its refresh, runOrQueue and drainPending stop at
     * once. It then drops the queued actions, removes the keyboard listeners, finishes composing
     * on the editor connection and closes the panel's own RimeSession.
     */
    public final void clearTranslation() {
        TranslatePanel translatePanel = activeTranslation;
        if (translatePanel != null) {
            translatePanel.closed = true;
            translatePanel.pending.clear();
            CandidateView candidateView = translatePanel.keyboard;
            if (candidateView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyboard");
                throw null;
            }
            candidateView.clearListeners();
            translatePanel.connection.finishComposingText();
            translatePanel.composer.close();
        }
        activeTranslation = null;
    }

    public final LinearLayout createVerticalLayout() {
        LinearLayout linearLayout = new LinearLayout(service);
        linearLayout.setOrientation(1);
        return linearLayout;
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and truncating. At density 2.75,
     * 12 gives 33; at 2.625, 44 gives 115.5, cut to 115.
     */
    public final int dp(int dp) {
        return (int) (dp * service.getResources().getDisplayMetrics().density);
    }

    public final LinearLayout createHorizontalLayout() {
        LinearLayout linearLayout = new LinearLayout(service);
        linearLayout.setGravity(16);
        return linearLayout;
    }

    /**
     * The block is wrapped, together with this object, in an EmojiSaveTask and passed with scope
     * to BuildersKt.launch.
     */
    public final void launchInScope(Function1 block) {
        EmojiSaveTask autoFillTask = new EmojiSaveTask(block, this, null);
        K2.BuildersKt.launch(scope, null, 0, autoFillTask, 3);
    }

    /**
     * Wraps a new vertical layout in a ScrollView and adds it to parent at full width, height 0
     * and weight 1, so it fills the height that parent's other children leave. The inner layout is
     * returned for the caller to fill.
     */
    public final LinearLayout addScrollSection(LinearLayout parent) {
        LinearLayout verticalLayout = createVerticalLayout();
        ScrollView scrollView = new ScrollView(service);
        scrollView.addView(verticalLayout);
        parent.addView(scrollView, new LinearLayout.LayoutParams(-1, 0, 1.0F));
        return verticalLayout;
    }

    /**
     * Repeats the dismiss teardown except the final closeFullPanel, then shows a fresh root. Its
     * first row holds a back button and, when title is non-null, a title that takes the rest of
     * the row. Callers add their content to the returned root below that bar.
     */
    public final LinearLayout createToolbar(String title) {
        clearTranslation();
        if (hasPending) {
            onClose.a();
            hasPending = false;
        }
        generation++;
        Job job = pendingCancel;
        if (job != null) {
            job.cancel(null);
        }
        RimeSession rimeSession = activeSession;
        if (rimeSession != null) {
            rimeSession.close();
        }
        activeSession = null;
        LinearLayout root = createVerticalLayout();
        LinearLayout bar = createHorizontalLayout();
        GlyphView back = new GlyphView(service, "previous", (int) palette.ink);
        back.setContentDescription("\u8fd4\u56de\u952e\u76d8");
        back.setOnClickListener(new SearchPanelClickListener(this, 3));
        bar.addView(back, new LinearLayout.LayoutParams(dp(44), dp(44)));
        if (title != null) {
            TextView titleView = createLabel(title, 15.0F);
            bar.addView(titleView, new LinearLayout.LayoutParams(0, dp(44), 1.0F));
        }
        root.addView(bar);
        keyboard.showFullPanel(root, 0);
        return root;
    }

    /**
     * The label and the whole item both get a ClickActionListener for the same onClick, in modes 1
     * and 2. A selected item shows an accent label over a 2dp accent bar; an unselected one shows
     * a muted label over a transparent bar.
     */
    public final LinearLayout createListItem(String label, boolean selected, Function0 onClick) {
        LinearLayout item = createVerticalLayout();
        TextView labelView = createLabel(label, 14.0F);
        labelView.setGravity(17);
        labelView.setSingleLine(true);
        labelView.setTextColor((int) (selected ? palette.accent : palette.muted));
        labelView.setOnClickListener(new ClickActionListener(1, (z2.a_2) onClick));
        item.addView(labelView, new LinearLayout.LayoutParams(-1, dp(42)));
        View indicator = new View(item.getContext());
        indicator.setBackgroundColor(selected ? (int) palette.accent : 0);
        item.addView(indicator, new LinearLayout.LayoutParams(-1, dp(2)));
        item.setContentDescription(label);
        item.setOnClickListener(new ClickActionListener(2, (z2.a_2) onClick));
        return item;
    }

    /**
     * Base for every text view built here: ink color, vertical centering, 12dp side padding and
     * 7dp top and bottom padding.
     */
    public final TextView createLabel(String value, float size) {
        Intrinsics.checkNotNullParameter(value, "value");
        TextView gravity = new TextView(service);
        gravity.setText(value);
        gravity.setTextSize(size);
        gravity.setTextColor((int) palette.ink);
        gravity.setGravity(16);
        gravity.setPadding(dp(12), dp(7), dp(12), dp(7));
        return gravity;
    }

    /** The clipboard history was switched on or off (a limit of 0 keeps none): the list panel on screen is read again. */
    public final void setClipboardEnabled(boolean enabled) {
        app.core.Dispatchers.refresh(this, null, false, null, 15);
    }
}
