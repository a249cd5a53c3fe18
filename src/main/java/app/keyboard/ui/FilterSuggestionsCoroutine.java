package app.keyboard.ui;

import app.lexicon.Sense;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterSuggestionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean clipboardMode;
    /**
     * Read only in clipboard mode; every element is cast to Sense, so any other element type
     * throws ClassCastException.
     */
    public final List clipboardItems;
    /**
     * Read only when clipboardMode is false; every element is cast to String.
     */
    public final List words;
    public final KeyboardPanels panel;

    public FilterSuggestionsCoroutine(boolean clipboardMode, List clipboardItems, List words, KeyboardPanels panel, Continuation continuation) {
        super(2, continuation);
        this.clipboardMode = clipboardMode;
        this.clipboardItems = clipboardItems;
        this.words = words;
        this.panel = panel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FilterSuggestionsCoroutine(clipboardMode, clipboardItems, words, panel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FilterSuggestionsCoroutine) create((K2.y_2) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C2.a_2.K(obj);
        // Shared by whichever conversion loop runs; only one branch runs per call, so it starts at
        // 0 in both.
        int index = 0;
        boolean clipboardMode = this.clipboardMode;
        KeyboardPanels panel = this.panel;
        if (clipboardMode) {
            ArrayList matches = new ArrayList<>();
            Iterator iterator = this.clipboardItems.iterator();
            while (iterator.hasNext()) {
                Object item;
                // A Sense is kept as soon as one field passes I2.f_2.k0 against the query, tested
                // in the order word, zh, gloss, sourcePinyin; zh is the only field tested with the
                // flag false.
                Object entry = item = iterator.next();
                Sense sense = (Sense) item;
                if (!I2.f_2.k0(sense.word, panel.text, true)) {
                    String s = panel.text;
                    if (!I2.f_2.k0(sense.zh, s, false)) {
                        String s1 = panel.text;
                        if (!I2.f_2.k0(sense.gloss, s1, true)) {
                            String s2 = panel.text;
                            if (!I2.f_2.k0(sense.sourcePinyin, s2, true)) {
                                // Reached only when all four tests fail, which skips the entry.
                                continue;
                            }
                        }
                    }
                }
                matches.add(entry);
            }
            // The capacity comes from m2.o_2.Y(matches); the loop below keeps the order of
            // matches.
            ArrayList results = new ArrayList<>(m2.o_2.Y(matches));
            int size = matches.size();
            while (index < size) {
                Object item = matches.get(index);
                index++;
                Sense sense = (Sense) item;
                results.add(new Pair(sense, ""));
            }
            return results;
        }
        // Word mode has the same shape as the clipboard branch, with a single test per word and
        // the flag true.
        ArrayList matches = new ArrayList<>();
        Iterator iterator = words.iterator();
        while (iterator.hasNext()) {
            Object item;
            Object entry = item = iterator.next();
            if (I2.f_2.k0((String) item, panel.text, true)) {
                matches.add(entry);
            }
        }
        ArrayList results = new ArrayList<>(m2.o_2.Y(matches));
        int size = matches.size();
        while (index < size) {
            Object item = matches.get(index);
            index++;
            String s = (String) item;
            results.add(new Pair(null, s));
        }
        return results;
    }
}
