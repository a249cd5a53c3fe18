/*
 * Starts a translation of the source text when its button is clicked. It clears the previous
 * result, puts the button and status views into a busy state and then launches a
 * TranslationResultBinder in the model's scope, handing it all the views and references it was
 * built with. The launched job is stored in model.pendingCancel.
 */
package app.keyboard.ui;

import kotlin.jvm.internal.Ref.ObjectRef;
import K2.BuildersKt;
import app.cloud.WordbookRepository;
import app.model.install.VoiceModelManager;

public final class TranslateClickListener implements android.view.View.OnClickListener {
    public final GlyphView view;
    public final ObjectRef state;
    public final java.lang.String target;
    public final KeyboardPanels model;
    public final ObjectRef result;
    public final WordbookRepository language;
    public final java.lang.String sourceText;
    public final android.widget.TextView button;
    public final android.widget.TextView statusView;
    public final android.widget.LinearLayout progress;
    public final VoiceModelManager translator;
    public final android.widget.LinearLayout container;
    public final int flag;
    public final java.lang.String key;
    public final int index;

    public TranslateClickListener(GlyphView view, ObjectRef state, android.widget.TextView button, android.widget.LinearLayout progress, android.widget.TextView statusView, KeyboardPanels model, String text, WordbookRepository language, String target, ObjectRef result, VoiceModelManager translator, int index, android.widget.LinearLayout container, java.lang.String key, int flag) {
        this.view = view;
        this.state = state;
        this.button = button;
        this.progress = progress;
        this.statusView = statusView;
        this.model = model;
        this.sourceText = text;
        this.language = language;
        this.target = target;
        this.result = result;
        this.translator = translator;
        this.index = index;
        this.container = container;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final void onClick(android.view.View view) {
        GlyphView view2 = this.view;
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. The glyph view is hidden and the shared
        // state is reset to an empty string before the new result arrives.
        view2.setVisibility(8);
        this.state.element = "";
        android.widget.TextView textView = this.button;
        // A disabled view receives no further clicks, so the button cannot start another request
        // while it stays disabled; the 0.65 alpha shows that state.
        textView.setEnabled(false);
        textView.setAlpha(0.65f);
        textView.setText("翻译中…");
        this.progress.setVisibility(0);
        android.widget.TextView textView2 = this.statusView;
        textView2.setText("正在生成译文…");
        // The constructor's text argument is passed on as sourceText. The binder also receives the
        // index, key and flag exactly as given.
        this.model.pendingCancel = BuildersKt.launch(
                this.model.scope, null, 0, new app.keyboard.ui.TranslationResultBinder(this.sourceText, this.language, this.target, this.result, this.translator, this.index, this.model, textView2, this.state, view2, this.container, this.button, this.key, this.flag, null), 3);
    }
}
