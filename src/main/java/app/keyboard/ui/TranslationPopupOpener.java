/*
 * Opens a popup under the label for choosing a source and target language. The pair currently held
 * in state is copied into two mutable references, which the two language buttons and the swap
 * button edit in place. The confirm button is built with the popup, those references and an
 * ActionCallback of kind 1; that callback cancels any pending job and launches the save for this
 * generation, tag and text. The popup also registers a listener on the anchor's attach state and
 * removes it when dismissed.
 */
package app.keyboard.ui;

import A2.Intrinsics;
import A2.ObjectRef;
import app.flags.ImportFlags;
import W1.ConfirmClickListener;
import app.cloud.TranslationPair;
import keyboard.LanguageClickListener;
import keyboard.SwapLanguagesListener;

public final class TranslationPopupOpener implements android.view.View.OnClickListener {
    public final KeyboardPanels model;
    public final android.widget.TextView label;
    public final ObjectRef state;
    public final String tag;
    public final String text;
    public final int index;

    public TranslationPopupOpener(KeyboardPanels model, android.widget.TextView label, ObjectRef state, int index, String tag, String text) {
        this.model = model;
        this.label = label;
        this.state = state;
        this.index = index;
        this.tag = tag;
        this.text = text;
    }

    @Override
    public final void onClick(android.view.View view) {
        TranslationPair current = (TranslationPair) state.element;
        String tag = this.tag;
        // Argument order matters here: tag becomes the callback's text and text becomes its String
        // payload, and both reach SaveTranslationTask in those roles.
        ActionCallback callback = new ActionCallback(index, model, tag, text, 1);
        Intrinsics.checkNotNullParameter(model, "<this>");
        android.widget.TextView anchor = label;
        Intrinsics.checkNotNullParameter(current, "current");
        // from and to start with current's two languages. The listeners for both buttons, 0 for
        // the source button and 1 for the target button, share these two references with the swap
        // listener.
        ObjectRef from = new ObjectRef(0);
        from.element = current.from;
        ObjectRef to = new ObjectRef(0);
        to.element = current.to;

        android.widget.LinearLayout panel = model.createVerticalLayout();
        panel.setPadding(model.dp(16), model.dp(16), model.dp(16), model.dp(16));

        android.view.ViewGroup labelRow = model.createHorizontalLayout();
        // The column captions read "source text" and "translation", and weight 1 gives each half
        // the row.
        android.widget.TextView fromLabel = model.createLabel("原文", 12.0f);
        labelRow.addView(fromLabel, new android.widget.LinearLayout.LayoutParams(0, model.dp(28), 1.0f));
        android.widget.TextView toLabel = model.createLabel("译文", 12.0f);
        labelRow.addView(toLabel, new android.widget.LinearLayout.LayoutParams(0, model.dp(28), 1.0f));
        panel.addView(labelRow);

        android.view.ViewGroup row = model.createHorizontalLayout();
        // Both language buttons start with empty text and are later passed with the references to
        // updateLanguageLabels.
        android.widget.TextView fromButton = model.createButton("", new ImportFlags(7));
        android.widget.TextView toButton = model.createButton("", new ImportFlags(7));

        fromButton.setOnClickListener(new LanguageClickListener(fromButton, toButton, model, from, to, 0));
        toButton.setOnClickListener(new LanguageClickListener(fromButton, toButton, model, from, to, 1));

        row.addView(fromButton, new android.widget.LinearLayout.LayoutParams(0, model.dp(44), 1.0f));
        app.update.KeyboardPalette themePalette = model.palette;
        // The swap glyph uses the palette's accent color and is described as "swap languages" for
        // accessibility.
        GlyphView swapButton = new GlyphView(model.service, "swap", (int) themePalette.accent);
        swapButton.setContentDescription("交换语言");
        swapButton.setOnClickListener(new SwapLanguagesListener(from, to, fromButton, toButton));
        row.addView(swapButton, new android.widget.LinearLayout.LayoutParams(model.dp(44), model.dp(44)));
        row.addView(toButton, new android.widget.LinearLayout.LayoutParams(0, model.dp(44), 1.0f));
        panel.addView(row);

        app.common.CommonUtils.updateLanguageLabels(from, to, fromButton, toButton);

        android.content.Context context = model.service;
        // The width is 320 dp, capped at the screen width minus 24 dp. On a 360 dp screen this
        // gives 320 dp; on a 320 dp screen it gives 296 dp.
        int popupWidth = Math.min(model.dp(320), context.getResources().getDisplayMetrics().widthPixels - model.dp(24));
        // The true argument makes the popup focusable. INPUT_METHOD_NOT_NEEDED keeps the popup
        // from interacting with the input method.
        android.widget.PopupWindow popup = new android.widget.PopupWindow(panel, popupWidth, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.setInputMethodMode(android.widget.PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popup.setElevation(model.dp(8));

        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setColor((int) themePalette.background);
        background.setCornerRadius(model.dp(14));
        // The stroke keeps the muted color's RGB and forces its alpha to 0x33, about 20% opacity;
        // for example, a muted color of 0xFF808080 gives a stroke of 0x33808080.
        background.setStroke(model.dp(1), ((int) themePalette.muted & 0xFFFFFF) | 0x33000000);
        popup.setBackgroundDrawable(background);

        // The confirm button spans the full width (-1 is MATCH_PARENT) and has a 12 dp gap above
        // it.
        android.widget.TextView confirm = model.createButton("确定", new ConfirmClickListener(popup, callback, from, to, 2));
        android.widget.LinearLayout.LayoutParams confirmParams = new android.widget.LinearLayout.LayoutParams(-1, model.dp(44));
        confirmParams.topMargin = model.dp(12);
        panel.addView(confirm, confirmParams);

        // The attach-state listener stays on the anchor only while the popup is open. onDismiss
        // removes it so the anchor does not keep a reference to a closed popup.
        app.keyboard.ui.AttachStateListener2 attachListener = new app.keyboard.ui.AttachStateListener2(popup, 0);
        anchor.addOnAttachStateChangeListener(attachListener);
        popup.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {
                anchor.removeOnAttachStateChangeListener(attachListener);
            }
        });

        // Gravity.END aligns the popup's end edge with the anchor's end edge, directly below the
        // anchor.
        popup.showAsDropDown(anchor, 0, 0, android.view.Gravity.END);
    }
}
