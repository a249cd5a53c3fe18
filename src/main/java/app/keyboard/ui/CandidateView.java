/*
 * Builds the whole keyboard in code: the constructor assembles a 46 dp strip (toolbar, scrolling
 * candidate row with paging buttons, clipboard bar), a key area holding the key grid and two
 * overlays (the expanded candidate grid and the word detail), a full-panel frame that replaces all
 * of them, and a non-touchable popup for the pinyin. bindState redraws the strip from each
 * EngineState, while refreshKeyboardLayout rebuilds the keys only when a key made of mode and
 * geometry changes. While adjustment is set, dispatchTouchEvent takes every touch for the sizing
 * overlay that dispatchDraw paints. Most taps go through small listener objects that call back
 * into this view.
 */
package app.keyboard.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import app.lexicon.Sense;
import app.prediction.ManifestEntry;
import app.skin.SkinAppearance;
import app.ui.DispatchingLambda;
import app.update.KeyboardPalette;
import dev.lexi.keyboard.ime.LexiImeService;
import engine.EngineState;
import functions.CandidateListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The keyboard view (also named CandidateView): the strip (toolbar, candidates with paging, composing pinyin popup,
 * clipboard bar), the key grid, the expanded candidate grid and the word panel, and the host of full-screen panels.
 * Keys send their labels to listener, candidates their index to candidateSink.
 */
public final class CandidateView extends FrameLayout {
    public static int DEFAULT_MODE;
    public final KeyboardPalette palette;
    public final A2.j_2 listener;
    public final CandidateListener candidateSink, wordSink, commitListener, clipSink;
    public final Function2 pageListener, deleteListener;
    public Function2 inputHandler;
    public final boolean predictionEnabled, cursorSwipe, hapticEnabled;
    public final int fontSize, bottomOffset;
    public final String alignment, fontFamily;
    public final SkinAppearance skin;
    /**
     * Height of each key row in dp; it is part of layoutKey and of the full-panel fallback height,
     * so a change shows at the next refreshKeyboardLayout.
     */
    public int keyHeightDp = 50;
    public boolean wideScreen, splitLayout;
    /**
     * Shown on the enter key and sent when it is tapped; being part of layoutKey, a new value
     * rebuilds the keys.
     */
    public String enterLabel = "\u56de\u8f66";
    public final LinearLayout mainRow, toolbar, composingRow, candidateRow, keyRows, detail;
    public final FrameLayout fullPanel;
    public final ClipboardBar clipboardBar;
    public final View prevPage, nextPage;
    public final GlyphView moreButton;
    public final ScrollView moreScroll;
    public final FlowLayout moreGrid;
    public final TextView pinyinText;
    public final HorizontalScrollView pinyinScroller;
    public final PopupWindow pinyinPopup;
    public int popupX, popupY, popupWidth;
    public String lastPinyinText;
    public final int[] locationBuffer = new int[2];
    public final PopupController keyboardLayer;
    public boolean longPressActive, busy, relatedShown, expanded, inputLocked;
    public int pageState;
    /**
     * Starts as an empty state, so fillMore and maybeLoadMore work before the first bindState.
     */
    public EngineState currentState = new EngineState(null, null, 0, false, false, null, 255);
    /**
     * lastStateKey sums up what bindState showed, layoutKey is the cache key of the current key
     * grid, and detailWord is the id of the sense in the word panel or null.
     */
    public String lastStateKey, layoutKey, detailWord;
    public Long lastUpdateTime;
    public ManifestEntry predictionSource;
    /**
     * Maps each engine candidate's text to its hint view; related words are never added, and a
     * repeated text keeps only the last hint.
     */
    public final Map composingViews = new LinkedHashMap();
    public Set selectedWords = new LinkedHashSet();
    public Runnable deferredAction;
    /**
     * Holds GestureTracker objects; clearListeners cancels each of them.
     */
    public final List activeGestures = new ArrayList();
    public ButtonDrawer adjustment;
    public Function3 adjustmentCallback;
    /**
     * Values of the three adjustments at ACTION_DOWN; each move computes a new value from these
     * plus the drag distance.
     */
    int dragHeight, dragBottom, dragPosition;
    /**
     * True when the drag began on the strip (above 46 dp), which picks the key height over the
     * bottom space.
     */
    boolean dragHandle;

    public CandidateView(Context context, KeyboardPalette palette, boolean predictionEnabled, A2.j_2 listener, z2.c_2 candidateSink,
            z2.c_2 wordSink, z2.c_2 commitListener, Function2 pageListener, boolean cursorSwipe, Function2 deleteListener, int fontSize,
            String alignment, int bottomOffset, String fontFamily, SkinAppearance skin, boolean hapticEnabled, z2.c_2 clipSink,
            Function0 clipClose) {
        super(context);
        this.palette = palette;
        this.predictionEnabled = predictionEnabled;
        this.listener = listener;
        this.candidateSink = (CandidateListener) candidateSink;
        this.wordSink = (CandidateListener) wordSink;
        this.commitListener = (CandidateListener) commitListener;
        this.pageListener = pageListener;
        this.cursorSwipe = cursorSwipe;
        this.deleteListener = deleteListener;
        this.fontSize = fontSize;
        this.alignment = alignment;
        this.bottomOffset = bottomOffset;
        this.fontFamily = fontFamily;
        this.skin = skin;
        this.hapticEnabled = hapticEnabled;
        this.clipSink = (CandidateListener) clipSink;
        // Widths of 600 dp or more count as a wide screen.
        wideScreen = getResources().getConfiguration().screenWidthDp >= 600;
        keyboardLayer = new PopupController(this, palette);
        setBackgroundColor((int) palette.background);
        // fullPanel is added after mainRow, so it is drawn over it; it starts hidden with
        // wrap-content height, which showFullPanel later replaces.
        mainRow = vertical();
        addView(mainRow);
        fullPanel = new FrameLayout(context);
        fullPanel.setVisibility(GONE);
        addView(fullPanel, new LayoutParams(-1, -2));

        FrameLayout strip = new FrameLayout(context);
        // The 46 dp strip height matches the threshold in dispatchTouchEvent and the fallback
        // height in showFullPanel.
        mainRow.addView(strip, new LinearLayout.LayoutParams(-1, dp(46)));
        toolbar = new LinearLayout(context);
        for (String[] tool : new String[][]{{"clipboard", "\u526a\u8d34\u677f"}, {"book", "\u8bcd\u672c"}, {"translate", "\u7ffb\u8bd1"},
                {"emoji", "\u8868\u60c5"}, {"settings", "\u8bbe\u7f6e"}, {"keyboard", "\u6536\u8d77"}}) {
            // Each toolbar glyph gets an equal share of the width and sends its description text
            // through CommitTextClickListener kind 0, the same path the keys use.
            toolbar.addView(glyph(tool[0], tool[1], new CommitTextClickListener(this, tool[1], 0)), new LinearLayout.LayoutParams(0, -1, 1f));
        }
        strip.addView(toolbar);
        composingRow = new LinearLayout(context);
        // Gravity 16 is CENTER_VERTICAL.
        composingRow.setGravity(16);
        SwipePageScrollView scroll = new SwipePageScrollView((LexiImeService) context);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setOnPage((z2.Function1) (Object) new DispatchingLambda(this, 5));
        candidateRow = new LinearLayout(context);
        scroll.addView(candidateRow, new LayoutParams(-2, -1));
        composingRow.addView(scroll, new LinearLayout.LayoutParams(0, -1, 1f));
        prevPage = glyph("previous", "\u4e0a\u4e00\u9875", new PageNavClickListener(this, 0));
        // The next-page button sends its label like a key, while the previous-page button goes
        // through PageNavClickListener kind 0.
        nextPage = glyph("next", "\u4e0b\u4e00\u9875", new CommitTextClickListener(this, "\u4e0b\u4e00\u9875", 0));
        moreButton = glyph("up", "\u66f4\u591a\u5019\u9009", new PageNavClickListener(this, 2));
        // The three buttons sit to the right of the scroll, each 40 dp wide.
        for (View v : new View[]{prevPage, nextPage, moreButton}) composingRow.addView(v, new LinearLayout.LayoutParams(dp(40), -1));
        composingRow.setVisibility(GONE);
        strip.addView(composingRow);
        clipboardBar = new ClipboardBar((LexiImeService) context, palette, this.clipSink, (z2.a_2) clipClose);
        strip.addView(clipboardBar);

        FrameLayout keyArea = new FrameLayout(context);
        mainRow.addView(keyArea);
        keyRows = vertical();
        // "left" gives -18, "right" 18, an integer string its own value (for example "-7" gives
        // -7), anything else 0; a digit string outside int range makes parseInt throw
        // NumberFormatException.
        int shift = alignment.equals("left") ? -18 : alignment.equals("right") ? 18 : alignment.matches("-?\\d+") ? Integer.parseInt(alignment) : 0;
        // A positive shift goes into the first inset argument and a negative one, negated, into
        // the third: "left" gives 0 and dp(18).
        keyArea.addView(new TouchForwardLayout(context, keyRows, dp(Math.max(shift, 0)), 0, dp(Math.max(-shift, 0)), dp(bottomOffset)));
        moreGrid = new FlowLayout(context, dp(44), dp(4));
        moreScroll = new ScrollView(context);
        moreScroll.setBackgroundColor((int) palette.background);
        moreScroll.addView(moreGrid);
        moreScroll.setOnScrollChangeListener(new ScrollChangeListener(this));
        moreScroll.setVisibility(GONE);
        // The candidate grid and the word detail fill the key area over the keys and start hidden.
        keyArea.addView(moreScroll, new LayoutParams(-1, -1));
        detail = vertical();
        detail.setBackgroundColor((int) palette.background);
        detail.setVisibility(GONE);
        keyArea.addView(detail, new LayoutParams(-1, -1));

        pinyinText = makeTextView("", 14f, (int) palette.ink);
        pinyinText.setPadding(dp(8), 0, dp(8), 0);
        pinyinScroller = new HorizontalScrollView(context);
        pinyinScroller.setHorizontalScrollBarEnabled(false);
        pinyinScroller.addView(pinyinText, new LayoutParams(-2, -1));
        pinyinScroller.setBackground(roundedBackground(6f, (int) palette.key));
        // The popup takes no focus and no touches, may extend past the screen edge, and input
        // method mode 2 (INPUT_METHOD_NOT_NEEDED) keeps it from covering the keyboard's input
        // handling.
        pinyinPopup = new PopupWindow(pinyinScroller, -2, dp(23), false);
        pinyinPopup.setTouchable(false);
        pinyinPopup.setClippingEnabled(false);
        pinyinPopup.setInputMethodMode(2);
        // Builds the letter layout and sets layoutKey, so later calls with the same arguments
        // return at once.
        refreshKeyboardLayout(false, false, false, false);
    }

    public final int dp(int value) {
        // Truncates toward zero: 46 dp at density 2.75 is 126.5 pixels, which becomes 126.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public final int toDp(int value) {
        // Same conversion as dp: dp to pixels.
        return dp(value);
    }

    LinearLayout vertical() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    GlyphView glyph(String name, String description, OnClickListener click) {
        GlyphView view = new GlyphView(getContext(), name, (int) palette.ink);
        view.setContentDescription(description);
        view.setOnClickListener(click);
        return view;
    }

    public final TextView makeTextView(String text, float size, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(color);
        // Gravity 17 is CENTER.
        view.setGravity(17);
        view.setSingleLine(true);
        // An empty or null family keeps the default typeface.
        if (fontFamily != null && !fontFamily.isEmpty()) view.setTypeface(Typeface.create(fontFamily, Typeface.NORMAL));
        return view;
    }

    public final GradientDrawable roundedBackground(float radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The radius is given in dp and scaled to pixels here.
        drawable.setCornerRadius(radius * getResources().getDisplayMetrics().density);
        return drawable;
    }

    public final void playKeyFeedback(View view) {
        // Constant 3 is HapticFeedbackConstants.KEYBOARD_TAP; sound plays when the service
        // settings allow it, whatever the haptic setting.
        if (hapticEnabled) view.performHapticFeedback(3);
        LexiImeService service = (LexiImeService) getContext();
        if (service.settings.soundEnabled()) service.getSoundEffects().play();
    }

    public final void setLongPressActive(boolean active) {
        longPressActive = active;
        // The row is set back to full opacity whether the long press starts or ends.
        candidateRow.setAlpha(1f);
        if (active) postDelayed(new PopupUpdateTask(this, 4), 120);
    }

    public static boolean canShowMore(CandidateView view) {
        return view.wordSink != null && !view.inputLocked;
    }

    /**
     * Builds the key grid for the mode (letters, capitals with caps, 123 digits or 符 symbols), once per mode, key height
     * and layout; the split layout (双指模式) parts each row in the middle.
     */
    public final void refreshKeyboardLayout(boolean english, boolean paused, boolean caps, boolean symbols) {
        // Every argument and every geometry field that changes the grid goes into this key, so a
        // call with nothing new returns before touching any view.
        String key = english + " " + paused + " " + caps + " " + symbols + " " + enterLabel + " " + keyHeightDp + " " + splitLayout;
        if (key.equals(layoutKey)) return;
        layoutKey = key;
        // Gestures and popups of the old keys end before those keys leave the view.
        clearListeners();
        keyRows.removeAllViews();
        String bottom = " \u5149\u6807\u5de6 \u7a7a\u683c \u5149\u6807\u53f3 \u56de\u8f66";
        // paused picks the digit or symbol rows and only then does symbols matter; english only
        // changes the language key label in the letter layout.
        String[] rows = !paused ? new String[]{"q w e r t y u i o p", "a s d f g h j k l",
                "\u5927\u5199 z x c v b n m \u9000\u683c", "123 " + (english ? "\u4e2d" : "EN") + bottom}
                : symbols ? new String[]{"[ ] { } # % ^ * + =", "_ \\ | ~ < > \u20ac \u00a3 \u00a5 \u2022", "123 . , ? ! ' \u9000\u683c", "ABC" + bottom}
                : new String[]{"1 2 3 4 5 6 7 8 9 0", "- / : ; ( ) @ & \" ~", "\u7b26 . , ? ! ' \u9000\u683c", "ABC" + bottom};
        for (String row : rows) {
            EdgeTouchLayout line = new EdgeTouchLayout(getContext());
            line.setGravity(17);
            // The split layout adds 2 to the weight sum for the gap placed in the middle of each
            // row.
            line.setWeightSum(splitLayout ? 12f : 10f);
            String[] labels = row.split(" ");
            for (String label : labels) {
                // The gap goes in once the row holds half its labels, rounded up: 10 labels give 5
                // keys, then the gap, then 5; 9 labels also split after 5.
                if (splitLayout && line.getChildCount() == (labels.length + 1) / 2) line.addView(new View(getContext()), new LinearLayout.LayoutParams(0, -1, 2f));
                // A label counts as a letter only when KeyboardSymbols has a symbol for it; caps
                // then uppercases it after that lookup.
                boolean letter = KeyboardSymbols.symbolFor(label) != null;
                if (letter && caps) label = label.toUpperCase();
                View key2;
                if (letter) {
                    key2 = new KeyLabelView(getContext(), label, KeyboardSymbols.symbolFor(label), (int) palette.ink, (int) palette.muted);
                    GestureTracker tracker = new GestureTracker(this, label);
                    key2.setOnTouchListener(tracker);
                    key2.addOnAttachStateChangeListener(new AttachStateListener(0, this, tracker));
                } else {
                    boolean enter = label.equals("\u56de\u8f66");
                    // Labels longer than one character get 14 sp text, single characters 18 sp.
                    key2 = makeTextView(enter ? enterLabel : label.startsWith("\u5149\u6807") ? label.endsWith("\u5de6") ? "\u25c0" : "\u25b6" : label,
                            label.length() > 1 ? 14f : 18f, (int) palette.ink);
                    key2.setContentDescription(label);
                    // Enter sends enterLabel with kind 1; every other key sends its own label with
                    // kind 0.
                    key2.setOnClickListener(new CommitTextClickListener(this, enter ? enterLabel : label, enter ? 1 : 0));
                    // With cursor swipe on, space and the two cursor keys keep their click
                    // listener and also get a drag listener.
                    if (cursorSwipe && (label.equals("\u7a7a\u683c") || label.startsWith("\u5149\u6807"))) {
                        key2.setOnTouchListener(new CursorDragTouchListener(new Ref.FloatRef(), new Ref.BooleanRef(), this));
                    }
                }
                // The key part picks which skin drawable is used: space, action (enter) or key.
                String part = label.equals("\u7a7a\u683c") ? "space" : label.equals("\u56de\u8f66") ? "action" : "key";
                key2.setBackground((Drawable) new KeyDrawableFactory(skin == null ? null : skin.decoration, this, (int) palette.key, key2,
                        skin == null ? null : part.equals("space") ? skin.space : part.equals("action") ? skin.action : skin.key, label, caps).invoke());
                // Space takes weight 3, other multi-character keys 1.5, single characters 1.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, label.equals("\u7a7a\u683c") ? 3f : label.length() > 1 ? 1.5f : 1f);
                params.setMargins(dp(3), dp(4), dp(3), dp(4));
                line.addView(key2, params);
            }
            keyRows.addView(line, new LinearLayout.LayoutParams(-1, dp(keyHeightDp)));
        }
    }

    /**
     * Shows the engine state: its pinyin above the strip and its candidates (or, with none, the related words, then
     * the e-mail domains for mail, then the clipboard suggestion clip); scores give the hint under each candidate.
     */
    public final void bindState(EngineState state, Map scores, boolean locked, List related, long time, EmailSuffixContext mail,
            Function2 onSuffix, Object clip) {
        currentState = state;
        inputLocked = locked;
        lastUpdateTime = time;
        List items = state.candidates;
        // Related words replace the candidates only when the engine has none, prediction is on and
        // the related list is not empty.
        relatedShown = items.isEmpty() && predictionEnabled && !related.isEmpty();
        // The key records preedit, page, the list shown and the mail prefix, and is handed to
        // SuggestionUpdateAction below.
        lastStateKey = state.preedit + "/" + state.page + "/" + (relatedShown ? related : items) + "/" + (mail == null ? "" : mail.prefix);
        candidateRow.removeAllViews();
        composingViews.clear();
        if (relatedShown) items = related;
        for (int i = 0; i < items.size(); i++) {
            String text = (String) items.get(i);
            LinearLayout cell = vertical();
            cell.setGravity(17);
            cell.setPadding(dp(10), 0, dp(10), 0);
            TextView word = makeTextView(text, fontSize > 0 ? fontSize : 18, (int) palette.ink);
            TextView hint = makeTextView("", 10f, (int) palette.muted);
            hint.setVisibility(GONE);
            cell.addView(word);
            cell.addView(hint);
            CandidateViewHolder holder = new CandidateViewHolder(cell, word, hint);
            holder.count = i;
            holder.currentText = text;
            // Related words commit their text on a tap; engine candidates get touch, click,
            // long-click and accessibility handlers that share one holder carrying their index.
            if (relatedShown) {
                cell.setOnClickListener(new CommitTextClickListener(this, text, 0));
            } else {
                cell.setOnTouchListener(new HoldTouchListener(1, this, holder));
                cell.setOnClickListener(new DispatchClickListener(3, holder, this));
                cell.setOnLongClickListener(new ItemLongClickListener(this, holder, 0));
                cell.setAccessibilityDelegate(new AccessibilityActionDelegate(this, holder));
                composingViews.put(text, hint);
            }
            candidateRow.addView(cell, new LinearLayout.LayoutParams(-2, -1));
        }
        // Mail domains appear only when neither candidates nor related words are shown; each chip
        // hands the context and its domain to onSuffix.
        if (items.isEmpty() && mail != null) {
            for (Object domain : mail.matchingDomains()) {
                TextView chip = makeTextView("@" + domain, 15f, (int) palette.ink);
                chip.setPadding(dp(10), 0, dp(10), 0);
                chip.setOnClickListener(v -> onSuffix.invoke(mail, domain));
                candidateRow.addView(chip, new LinearLayout.LayoutParams(-2, -1));
            }
        }
        new SuggestionUpdateAction(lastStateKey, this, locked, scores).a();
        // Paging buttons show only for engine candidates: previous past page 0, next until the
        // last page.
        boolean paging = !relatedShown && !items.isEmpty();
        prevPage.setVisibility(paging && state.page > 0 ? VISIBLE : GONE);
        nextPage.setVisibility(paging && !state.lastPage ? VISIBLE : GONE);
        moreButton.setVisibility(relatedShown || paging ? VISIBLE : GONE);
        moreButton.setGlyph(relatedShown ? "close" : "up");
        boolean composing = state.preedit.length() > 0;
        // The row stays visible while pinyin is being composed even with no candidates.
        composingRow.setVisibility(composing || candidateRow.getChildCount() > 0 ? VISIBLE : GONE);
        // The clipboard suggestion counts only with no pinyin and no items.
        ClipboardSuggestion suggestion = clip instanceof ClipboardSuggestion && !composing && items.isEmpty() ? (ClipboardSuggestion) clip : null;
        // The preview is set only when the text differs from what the bar already holds.
        if (suggestion != null && !suggestion.text.equals(clipboardBar.text)) clipboardBar.preview.setText(suggestion.text);
        clipboardBar.text = suggestion == null ? null : suggestion.text;
        clipboardBar.setVisibility(suggestion != null && composingRow.getVisibility() == GONE ? VISIBLE : GONE);
        // The toolbar shows only when neither the candidate row nor the clipboard bar is visible,
        // so exactly one of the three fills the strip.
        toolbar.setVisibility(composingRow.getVisibility() == GONE && clipboardBar.getVisibility() == GONE ? VISIBLE : GONE);
        pinyinText.setText(state.preedit);
        pinyinText.setVisibility(composing ? VISIBLE : GONE);
        // The popup update is posted so it runs after this change has been laid out; with no
        // pinyin the popup closes at once.
        if (composing) post(new PopupUpdateTask(this, 0));
        else pinyinPopup.dismiss();
        // An open grid is refilled so it matches the new candidates.
        if (expanded) fillMore();
    }

    public final void updateWordView(String key, TextView view, String text) {
        view.setText(text);
        view.setVisibility(text.isEmpty() ? GONE : VISIBLE);
    }

    void fillMore() {
        moreGrid.removeAllViews();
        // The grid always lists the engine candidates, never related words, and each cell is
        // handed its index.
        List items = currentState.candidates;
        for (int i = 0; i < items.size(); i++) {
            TextView cell = makeTextView((String) items.get(i), 18f, (int) palette.ink);
            cell.setPadding(dp(12), 0, dp(12), 0);
            cell.setBackground(roundedBackground(8f, (int) palette.key));
            cell.setOnClickListener(new HidePanelClickListener(this, i));
            moreGrid.addView(cell);
        }
    }

    /** Opens or closes the grid of all candidates over the keys; scrolling it to the end loads the next page. */
    public final void toggleExpanded() {
        // A second call closes the grid through collapseExpanded.
        if (expanded) {
            collapseExpanded(false);
            return;
        }
        expanded = true;
        fillMore();
        moreScroll.setVisibility(VISIBLE);
    }

    public final void collapseExpanded(boolean immediate) {
        expanded = false;
        moreScroll.setVisibility(GONE);
    }

    public final void maybeLoadMore(int scrollY) {
        // Loads once the bottom of the view comes within dp(8) of the grid's end: with a 1000 px
        // grid, a 300 px view and density 2, from scrollY 684 on.
        if (expanded && !currentState.lastPage && scrollY + moreScroll.getHeight() >= moreGrid.getHeight() - dp(8)) {
            ((Function1) listener).invoke("\u4e0b\u4e00\u9875");
        }
    }

    /** Shows sense index of items for query (query alone when there are none); saved are the ids in the wordbook. */
    public final void showWordList(List items, String query, Set saved, int index) {
        // A copy is taken, so later changes to saved do not reach this panel.
        selectedWords = new HashSet(saved);
        detail.removeAllViews();
        LinearLayout head = new LinearLayout(getContext());
        head.setGravity(16);
        // With a non-empty list, index must be within it, or get throws IndexOutOfBoundsException.
        Sense sense = items.isEmpty() ? null : (Sense) items.get(index);
        detailWord = sense == null ? null : sense.id;
        // Previous and next appear only with more than one sense; PageStepClickListener kinds 0
        // and 1 carry the list, query and current index.
        if (items.size() > 1) head.addView(glyph("previous", "\u4e0a\u4e00\u4e2a", new PageStepClickListener(this, items, query, index, 0)),
                new LinearLayout.LayoutParams(dp(40), -1));
        TextView title = makeTextView(sense == null ? query : sense.word, 20f, (int) palette.accent);
        if (sense != null) {
            title.setOnClickListener(v -> commitListener.invoke(sense.word));
            title.setOnLongClickListener(new ItemLongClickListener(this, sense.word, 1));
            title.setAccessibilityDelegate(new AccessibilityActionDelegate(sense.word, this));
        }
        head.addView(title, new LinearLayout.LayoutParams(0, -1, 1f));
        if (sense != null) {
            boolean inBook = selectedWords.contains(sense.id);
            // Created with no click listener first, since SettingsClickListener needs the view it
            // belongs to.
            GlyphView save = glyph(inBook ? "bookmarkSaved" : "bookmark", inBook ? "\u4ece\u8bcd\u672c\u79fb\u9664" : "\u52a0\u5165\u8bcd\u672c", null);
            save.setOnClickListener(new SettingsClickListener(save, this, sense, 1));
            head.addView(save, new LinearLayout.LayoutParams(dp(40), -1));
            head.addView(glyph("sound", "\u6717\u8bfb", v -> new SpeechCommandCallback(0, (LexiImeService) getContext()).invoke(sense.word)),
                    new LinearLayout.LayoutParams(dp(40), -1));
        }
        if (items.size() > 1) head.addView(glyph("next", "\u4e0b\u4e00\u4e2a", new PageStepClickListener(this, items, query, index, 1)),
                new LinearLayout.LayoutParams(dp(40), -1));
        head.addView(glyph("close", "\u5173\u95ed", new PageNavClickListener(this, 1)), new LinearLayout.LayoutParams(dp(40), -1));
        detail.addView(head, new LinearLayout.LayoutParams(-1, dp(44)));
        // The body is the one multi-line text in the panel, with a fixed placeholder when there is
        // no sense.
        TextView body = makeTextView(sense == null ? "\u6682\u65e0\u91ca\u4e49" : sense.getDefinition(), 15f, (int) palette.ink);
        body.setSingleLine(false);
        body.setPadding(dp(14), 0, dp(14), 0);
        detail.addView(body);
        detail.setVisibility(VISIBLE);
    }

    /** The word panel for a query without senses. */
    public final void showEmptyState(String query, boolean notFound) {
        // The empty list makes showWordList show the query as the title; selectedWords goes back
        // in and is copied again there.
        showWordList(Collections.emptyList(), query, selectedWords, 0);
    }

    public final void hideDetailPanel() {
        detailWord = null;
        detail.setVisibility(GONE);
    }

    /** Puts panel in place of the keyboard, heightDp taller than it. */
    public final void showFullPanel(View panel, int heightDp) {
        // Any panel already shown is removed first, so fullPanel holds one child at most.
        closeFullPanel();
        fullPanel.addView(panel, new LayoutParams(-1, -1));
        // Uses the strip's measured height, or 46 dp plus four key rows before the first layout:
        // with keyHeightDp 50 that is dp(246), and heightDp is added on top.
        fullPanel.getLayoutParams().height = (mainRow.getHeight() > 0 ? mainRow.getHeight() : dp(46 + 4 * keyHeightDp)) + dp(heightDp);
        fullPanel.setVisibility(VISIBLE);
        mainRow.setVisibility(GONE);
    }

    public final void closeFullPanel() {
        fullPanel.removeAllViews();
        fullPanel.setVisibility(GONE);
        mainRow.setVisibility(VISIBLE);
    }

    /**
     * With the 键盘调节 overlay on, a drag on the strip sets the key height, one on the keys the bottom space and, where
     * the keyboard may move, its position; the release hands them to adjustmentCallback and ends the overlay.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ButtonDrawer drawer = adjustment;
        // Without the overlay, touches reach the keys as usual.
        if (drawer == null) return super.dispatchTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            drawer.startX = event.getX();
            drawer.startY = event.getY();
            dragHandle = event.getY() < dp(46);
            // The drawer's buttonWidth carries the key height, buttonHeight the bottom space and
            // gap the position.
            dragHeight = drawer.buttonWidth;
            dragBottom = drawer.buttonHeight;
            dragPosition = drawer.gap;
        } else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float density = getResources().getDisplayMetrics().density;
            // Distances are rounded to whole dp from the ACTION_DOWN point.
            int dx = Math.round((event.getX() - drawer.startX) / density), dy = Math.round((event.getY() - drawer.startY) / density);
            if (dragHandle) {
                // Height moves a quarter of the drag and rises when dragging up, clamped to
                // 36..72: from 50, dragging up 40 dp gives 60.
                drawer.buttonWidth = Math.max(36, Math.min(72, dragHeight - dy / 4));
            } else {
                // Bottom space follows the drag one to one, clamped to 0..80: from 10, dragging up
                // 30 dp gives 40.
                drawer.buttonHeight = Math.max(0, Math.min(80, dragBottom - dy));
                // Position changes only when the drawer is compact, clamped to -24..24.
                if (drawer.compact) drawer.gap = Math.max(-24, Math.min(24, dragPosition + dx));
            }
            invalidate();
            if (action == MotionEvent.ACTION_UP) {
                // The overlay is cleared before the callback runs, so the next touch goes to the
                // keys again.
                adjustment = null;
                setContentDescription(null);
                if (adjustmentCallback != null) adjustmentCallback.invoke(drawer.buttonWidth, drawer.buttonHeight, drawer.gap);
                adjustmentCallback = null;
            }
        }
        // Every event is consumed while the overlay is on, so no key receives it.
        return true;
    }

    /** Draws the 键盘调节 overlay over the keyboard: the height on the strip's handle, the bottom space and position on the keys. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ButtonDrawer drawer = adjustment;
        if (drawer == null) return;
        // A translucent black layer covers the keyboard drawn beneath it.
        canvas.drawColor(0x55000000);
        float middle = getWidth() / 2f;
        // The height box is 140 dp wide and spans 4 to 42 dp, inside the strip where a drag
        // changes the height.
        drawer.drawButton(canvas, new RectF(middle - dp(70), dp(4), middle + dp(70), dp(42)), "\u9ad8\u5ea6 " + drawer.buttonWidth,
                (int) palette.accent, (int) palette.background);
        // The second box is 180 dp wide, centered on the view, and shows the position only when
        // the drawer is compact.
        drawer.drawButton(canvas, new RectF(middle - dp(90), getHeight() / 2f - dp(19), middle + dp(90), getHeight() / 2f + dp(19)),
                (drawer.compact ? "\u4f4d\u7f6e " + drawer.gap + " \u00b7 " : "") + "\u5e95\u90e8 " + drawer.buttonHeight,
                (int) palette.key, (int) palette.ink);
    }

    /** Ends the gestures, popups and posted jobs of the view. */
    public final void clearListeners() {
        // Iterates over a copy, so trackers that leave activeGestures while cancelling do not
        // disturb the loop.
        for (Object tracker : new ArrayList(activeGestures)) ((GestureTracker) tracker).cancel();
        keyboardLayer.dismiss();
        pinyinPopup.dismiss();
    }
}
