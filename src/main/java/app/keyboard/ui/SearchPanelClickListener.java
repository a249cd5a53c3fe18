package app.keyboard.ui;

import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions.PanelButtonAction;
import app.flags.ImportFlags;
import app.screens.PanelScreens;
import app.ui.DispatchingLambda;
import app.update.KeyboardPalette;
import dev.lexi.keyboard.ime.LexiImeService;
import engine.RimeSession;
import keyboard.EditKeyAction;
import keyboard.LanguageClickListener;
import keyboard.LetterKeyAction;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchPanelClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object because the default branch needs a SettingsActions while kinds 0 to 3 need
     * KeyboardPanels; the cast in each branch throws if kind and owner disagree.
     */
    public final Object owner;

    public SearchPanelClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                KeyboardPanels panels = (KeyboardPanels) this.owner;
                Intrinsics.checkNotNullParameter(panels, "<this>");
                LinearLayout layout = panels.createToolbar(panels.expanded ? "\u641c\u7d22\u8bcd\u672c" : "\u641c\u7d22\u526a\u8d34\u677f");
                LexiImeService service;
                // The service is used as the Context for every view created in this panel.
                EditText text = new EditText(service = panels.service);
                text.setText(panels.text);
                text.setHint("\u8f93\u5165\u5173\u952e\u8bcd");
                text.setSingleLine();
                // The system soft keyboard is not opened for this field, because typing goes
                // through the key buttons built below, which all receive this EditText.
                text.setShowSoftInputOnFocus(false);
                // Input is capped at 200 characters.
                text.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(200)});
                text.setTextSize(14.0F);
                KeyboardPalette palette = panels.palette;
                text.setTextColor((int) palette.ink);
                text.setHintTextColor((int) palette.muted);
                ViewGroup group = panels.createHorizontalLayout();
                // Width 0 with weight 1 lets the field take all the space left beside the fixed
                // 58dp search button.
                group.addView(text, new LinearLayout.LayoutParams(0, panels.dp(42), 1.0F));
                TextView searchButton = panels.createButton("\u67e5\u627e", new ImportFlags(7));
                group.addView(searchButton, new LinearLayout.LayoutParams(panels.dp(58), panels.dp(42)));
                layout.addView(group);
                ViewGroup group1 = panels.addScrollSection(layout);
                LinearLayout layout1 = panels.createHorizontalLayout();
                HorizontalScrollView scroll = new HorizontalScrollView(service);
                scroll.addView(layout1);
                // -1 is MATCH_PARENT, so the scroll row spans the panel width at 38dp high.
                group1.addView(scroll, new LinearLayout.LayoutParams(-1, panels.dp(38)));
                // These holders are shared mutable state: the same entry, holder and config
                // objects go to StepCallback, the search button's listener and every key action,
                // so a change made through one is seen by all of them.
                A2.t_2 entryA = new A2.t_2();
                // entryA starts with d set to true; the other t_2 holders keep their default
                // state.
                entryA.d = true;
                A2.t_2 entryB = new A2.t_2();
                A2.t_2 entryC = new A2.t_2();
                A2.v_2 holder = new A2.v_2();
                A2.t_2 entryD = new A2.t_2();
                RimeSession session = new RimeSession(service, false);
                // Each build creates a new RimeSession and stores it as panels.activeSession,
                // replacing the previous one.
                panels.activeSession = session;
                // The generation at build time is handed to StepCallback.
                int generation = panels.generation;
                A2.x_2 configA = new A2.x_2(0);
                A2.v_2 holder1;
                A2.x_2 configB;
                StepCallback callback = new StepCallback(holder1 = holder, session, generation, panels, entryB, layout1, entryD, text, configB = configA, searchButton);
                // StepCallback receives configB and is then stored in configB.d, so the callback
                // and every action holding configB share that reference.
                configB.d = callback;
                // The search button is built with ImportFlags(7) and then given an
                // ActionClickListener over the same shared holders and EditText.
                searchButton.setOnClickListener(new ActionClickListener(holder1, panels, entryB, entryD, searchButton, configB, text));
                // flush is called with a DispatchingLambda bound to entryC before any key is
                // built.
                session.flush(new DispatchingLambda(entryC, 4));
                // Four rows are built, three of letters and one of digits, with each character
                // becoming one key.
                for (String row : (List<String>) m2.l_2.q0(new String[]{"qwertyuiop", "asdfghjkl", "zxcvbnm",
                        "1234567890"})) {
                    ViewGroup group2 = panels.createHorizontalLayout();
                    int index = 0;
                    while (index < row.length()) {
                        char charAt = row.charAt(index);
                        String label = String.valueOf(charAt);
                        A2.t_2 entryE;
                        A2.t_2 entryF;
                        KeyboardPanels panels1;
                        A2.x_2 configC;
                        A2.v_2 holder2;
                        // Each key's LetterKeyAction gets its character, the shared holders and
                        // the EditText; the reassignments around it leave every variable pointing
                        // at the same objects, so all keys share one state.
                        LetterKeyAction action = new LetterKeyAction(entryA, charAt, entryF = entryC, configC = configB, panels1 = panels, holder2 = holder1, entryE = entryB, text);
                        holder1 = holder2;
                        entryB = entryE;
                        configB = configC;
                        panels = panels1;
                        // Keys in a row share its width equally through weight 1 at 36dp high.
                        group2.addView(panels.createButton(label, action), new LinearLayout.LayoutParams(0, panels.dp(36), 1.0F));
                        index++;
                        entryC = entryF;
                    }
                    group1.addView(group2);
                }
                ViewGroup group2 = panels.createHorizontalLayout();
                TextView chineseButton = panels.createButton("\u4e2d\u6587", new ImportFlags(7));
                // The first bottom button is built with ImportFlags(7) and then given a
                // LanguageClickListener over entryA, entryC, configB and holder1.
                LanguageClickListener modeListener = new LanguageClickListener(holder1, entryA, entryC, configB, chineseButton);
                View chineseView = chineseButton;
                chineseView.setOnClickListener(modeListener);
                group2.addView(chineseView, new LinearLayout.LayoutParams(panels.dp(52), panels.dp(40)));
                A2.t_2 entryG;
                group2.addView(panels.createButton("\u8bfb\u53d6\u539f\u6587", new PanelButtonAction(holder1, entryG = entryB, text, panels, 1)),
                        new LinearLayout.LayoutParams(0, panels.dp(40), 1.0F));
                // The two EditKeyAction buttons use different constructors, taking the shared
                // holders in different orders.
                group2.addView(panels.createButton("\u9000\u683c", new EditKeyAction(entryG, configB, holder1, text)),
                        new LinearLayout.LayoutParams(0, panels.dp(40), 1.0F));
                group2.addView(panels.createButton("\u6e05\u7a7a", new EditKeyAction(holder1, text, entryC, configB)),
                        new LinearLayout.LayoutParams(0, panels.dp(40), 1.0F));
                group1.addView(group2);
                // Nothing is shown until this call, after every row has been added to layout.
                panels.keyboard.showFullPanel(layout, 88);
                break;
            case 1:
                KeyboardPanels panels2 = (KeyboardPanels) this.owner;
                // Dereferences panels2, so a null owner fails here before any state changes.
                panels2.getClass();
                // The query is cleared first, so the reopened screens see an empty panels.text.
                panels2.text = "";
                PanelScreens.open(panels2, panels2.expanded);
                break;
            case 2:
                ((KeyboardPanels) this.owner).onBack.l("\u526a\u8d34\u677f\u8bbe\u7f6e");
                break;
            case 3:
                ((KeyboardPanels) this.owner).dismiss();
                break;
            default:
                ((SettingsActions) this.owner).perform();
                break;
        }
    }
}
