package app.keyboard.ui;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;
import android.widget.TextView;

import sequences.Transform;
import app.ime.dispatch.InputLambda;
import app.layout.InsetsMargin;
import app.lexicon.SettingsReader;
import app.refresh.RefreshCallback;
import app.settings.SettingsHolder;
import app.skin.SkinAppearance;
import app.skin.SkinManager;
import app.flags.ImportFlags;
import app.text.EmailSuffixContexts;
import app.ui.KeyboardActionLambda;
import dev.lexi.keyboard.ime.LexiImeService;
import engine.EngineState;
import engine.RimeSession;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ui.insets.InsetsUtils;

import java.util.ArrayDeque;
import java.util.Map;

/**
 * 原文 EditText + 内部 RimeSession，客户端侧翻译拼音输入。
 */
public final class TranslatePanel {
    public final KeyboardPanels panels;
    public final ActionCallback host;
    public final RimeSession composer;
    public final CandidateView keyboard;
    public final InputConnection connection;
    public final ArrayDeque pending;
    public final PanelEditText editor;
    public boolean ready;
    public boolean english;
    public boolean showing;
    public boolean paused;
    public EngineState inputState;
    public boolean composing;
    public boolean busy;
    public boolean closed;
    /**
     * The editor is built and filled before keyboard is assigned, and refresh and flush run only
     * after the panel is shown.
     */
    public TranslatePanel(KeyboardPanels panels, String text, String sourceLang, ActionCallback host) {
        Intrinsics.checkNotNullParameter(panels, "panels");
        Intrinsics.checkNotNullParameter(sourceLang, "from");
        this.panels = panels;
        this.host = host;

        LexiImeService service = panels.service;
        PanelEditText editor = new PanelEditText(this, service);
        editor.setText(text);
        // Places the cursor after the initial text.
        editor.setSelection(editor.getText().length());
        editor.setTextSize(17.0F);
        editor.setMinLines(1);
        editor.setMaxLines(2);
        editor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Caps the source text at 2000 characters.
        editor.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000)});
        // The system soft keyboard stays hidden; input comes from the panel's own keyboard.
        editor.setShowSoftInputOnFocus(false);
        editor.setTextColor((int) panels.palette.ink);
        editor.setHintTextColor((int) panels.palette.muted);
        editor.setHint("输入原文");
        editor.setContentDescription("编辑翻译原文");
        editor.setBackgroundColor(Color.TRANSPARENT);
        this.editor = editor;
        // Typed text is fed through a connection to this editor; a null connection fails
        // construction with IllegalStateException.
        InputConnection connection = this.editor.onCreateInputConnection(new EditorInfo());
        if (connection == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.connection = connection;
        this.composer = new RimeSession(service, false);
        this.inputState = new EngineState(null, null, 0, false, false, null, 255);
        // Only the exact code "zh" starts in pinyin mode; "zh-CN" starts in English.
        this.english = !sourceLang.equals("zh");
        this.pending = new ArrayDeque();

        SettingsHolder settings = panels.settings;
        boolean predictionEnabled  = settings.predictionEnabled();
        InputLambda keyLambda = new InputLambda(1, this, TranslatePanel.class, "key", "key(Ljava/lang/String;)V", 0, 12);
        boolean cursorSwipe  = ((SettingsReader) settings.reader).getBoolean("cursorSwipe", true);
        int fontSize  = settings.fontSize();
        String fontFamily = settings.fontFamily();
        boolean hapticEnabled  = settings.hapticEnabled();
        SkinAppearance skinResolved  =  SkinManager.Companion.forContext(service).resolveSkin(settings.currentTheme());
        KeyCallback keyCallback  = new KeyCallback(this, 0);
        Transform transformA = new Transform(21);
        Transform transformB = new Transform(22);
        FoldOperation foldA = new FoldOperation(2);
        FoldOperation foldB = new FoldOperation(0);
        Transform transformC = new Transform(20);
        ImportFlags flags = new ImportFlags(10);
        CandidateView keyboard = new CandidateView(service, panels.palette, predictionEnabled, keyLambda, keyCallback, transformA, transformB, foldA, cursorSwipe, foldB, fontSize, "center", 0, fontFamily, skinResolved,  hapticEnabled, transformC, flags);

        this.keyboard = keyboard;
        InsetsMargin marginInsets = new InsetsMargin(14);
        InsetsUtils.apply(keyboard, marginInsets);
        // The shared toolbar is replaced by just the paste and done buttons, each given an equal
        // share of the width.
        keyboard.toolbar.removeAllViews();
        Pair[] toolbarOps = new Pair[]{
                new Pair("粘贴", new EmojiKeyActions(this, 7)),
                new Pair("完成", new EmojiKeyActions(this,8))
        };
        for (Pair op : toolbarOps) {
            String label = (String) op.getFirst();
            Function0 action = (Function0) op.getSecond();
            TextView button = this.keyboard.makeTextView(label, 14.0F, (int) this.keyboard.palette.accent);
            button.setOnClickListener(new ClickActionListener(5, action));
            this.keyboard.toolbar.addView(button, new LinearLayout.LayoutParams(0, this.keyboard.toDp(50), 1.0F));
        }

        keyboard.enterLabel = "完成";
        LinearLayout panel = panels.createVerticalLayout();
        LinearLayout header = panels.createHorizontalLayout();
        header.setPadding(panels.dp(12), 0, panels.dp(8), 0);
        TextView headerLabel = panels.createLabel("原文", 12.0F);
        header.addView(headerLabel, new LinearLayout.LayoutParams(0, panels.dp(40), 1.0F));
        panel.addView(header);
        LinearLayout.LayoutParams editorParams = new LinearLayout.LayoutParams(-1, panels.dp(64));
        editorParams.leftMargin = panels.dp(16);
        editorParams.rightMargin = panels.dp(16);
        panel.addView(this.editor, editorParams);
        panel.addView(keyboard, new LinearLayout.LayoutParams(-1, 0, 1.0F));
        panels.keyboard.showFullPanel(panel, 110);
        this.editor.requestFocus();
        refresh();
        composer.flush(new KeyCallback(this, 1));
    }

    /** 会话就绪时标记忙碌并发送一步按键；未就绪时直接运行两个回调。defaultFlags 的 2/4/8 位表示对应参数取默认值。 */
    public static void scheduleWhenReady(TranslatePanel panel,int type, int code, Function0 onSuccess, Function0 onFailure, int defaultFlags) { if ((defaultFlags&2)!=0) code=0; if ((defaultFlags&4)!=0) onSuccess=new ImportFlags(7); if ((defaultFlags&8)!=0) onFailure=new ImportFlags(7); if (!panel.ready){ onSuccess.invoke(); onFailure.invoke(); return; } panel.busy=true; panel.refresh(); KeyboardActionLambda action = new KeyboardActionLambda(panel,onSuccess,onFailure,2); panel.composer.step(type, code, action ); }

    /**
     * Runs queued commands in order until the panel closes, becomes busy or the queue empties; a
     * command that sets busy stops the loop and leaves the rest queued. Nothing runs while pinyin
     * is not ready, unless in English mode.
     */
    public final void drainPending() {
        while (!closed && !busy && (ready || english)) {
            ArrayDeque queue = pending;
            if (queue.isEmpty()) break;
            Function0 command = (Function0) queue.removeFirst();
            command.invoke();
        }
    }

    public final EmailSuffixContext getContextAroundCursor() {
        // No context while closed, busy or composing.
        if (closed||busy||inputState.preedit.length()>0) return null;
        int start = editor.getSelectionStart(); int end = editor.getSelectionEnd();
        // A selected range, or no selection at all, gives null. For text "ab@gm" with the cursor
        // at 5, the parts are "ab@gm" and "".
        if (start < 0 || start != end) return null;
        String text = editor.getText().toString();
        return EmailSuffixContexts.fromText(text.substring(0, start), text.substring(start), false);
    }

    public final void runWhenIdle(Function0 action) {
        // Flags 6 default code to 0 and onSuccess to ImportFlags(7), so action becomes the failure
        // callback; if the session is not ready it runs at once.
        if (inputState.preedit.length() > 0) { scheduleWhenReady(this, 4, 0, null, action, 6); return; }
        action.invoke();
    }

    /** 把当前输入状态和光标上下文刷新到内部键盘。 */
    public final void refresh() {
        if (closed) return;
        CandidateView keyboard = this.keyboard;
        if (keyboard == null) { Intrinsics.throwUninitializedPropertyAccessException("keyboard"); throw null; }
        keyboard.refreshKeyboardLayout(this.english, this.paused, this.composing, this.showing);
        EngineState state = this.inputState;
        Map allowedStrokes = EmptyMap.INSTANCE;
        EmailSuffixContext context = getContextAroundCursor();
        RefreshCallback refreshCallback = new RefreshCallback(this, 3);
        keyboard.bindState(state, allowedStrokes, false, EmptyList.INSTANCE, 0L, context, refreshCallback, null);
        // Long press is set active while busy, or while pinyin is not ready outside English mode.
        keyboard.setLongPressActive(this.busy || (!this.ready && !this.english));
    }

    /**
     * Actions arriving after close are dropped; those arriving while busy or while pinyin is
     * loading wait for drainPending.
     */
    public final void runOrQueue(Function0 action) {
        if (closed) return;
        if (busy || (!ready && !english)) pending.add(action);
        else action.invoke();
    }
}
