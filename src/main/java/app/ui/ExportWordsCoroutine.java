/*
 * A suspend lambda that opens one LearningDatabase on the activity and reads the senses for a list
 * of words, then the deck selected by the preferences. It returns both as one list, senses first.
 * The database is closed in a finally block, so it is released even when either load throws.
 */
package app.ui;

import app.lexicon.LearningDatabase;
import app.lexicon.LearningPreferences;
import dev.lexi.keyboard.MainActivity;

import java.util.List;

import C2.ResultKt;
import K2.CoroutineScope2;
import l2.Unit;
import m2.ListsKt;
import p2.Continuation;
import r2.SuspendLambda;
import z2.Function2;

public final class ExportWordsCoroutine extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final List words;
    public final LearningPreferences dictionary;
    public ExportWordsCoroutine(MainActivity context, List list, LearningPreferences learningPreferences, Continuation continuation) {
        super(2, continuation);
        this.activity = context;
        this.words = list;
        this.dictionary = learningPreferences;
    }

    /**
     * Each start builds a new instance with the same activity, words and preferences and the new
     * continuation.
     */
    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.words;
        LearningPreferences dictionary = this.dictionary;
        return new ExportWordsCoroutine(this.activity, list, dictionary, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        ExportWordsCoroutine coroutine = (ExportWordsCoroutine) create((CoroutineScope2) obj, (Continuation) obj2);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown here, before the database is opened.
        ResultKt.throwOnFailure(obj);
        LearningDatabase learningDatabase = new LearningDatabase(this.activity);
        try {
            return ListsKt.plus(learningDatabase.loadSenses(this.words), learningDatabase.loadDeck(this.dictionary));
        } finally {
            learningDatabase.close();
        }
    }
}
