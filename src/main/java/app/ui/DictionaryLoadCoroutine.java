/*
 * Runs one Sense lookup as a coroutine body. create copies the activity and sense into a fresh
 * instance for each continuation, and invoke builds that instance and runs invokeSuspend at once.
 * invokeSuspend opens a LearningDatabase, returns the result of enrich and closes the database.
 */
package app.ui;

import app.lexicon.LearningDatabase;
import app.lexicon.Sense;
import dev.lexi.keyboard.MainActivity;

public final class DictionaryLoadCoroutine extends r2.SuspendLambda implements z2.Function2 {
    public final MainActivity activity;
    public final Sense sense;

    public DictionaryLoadCoroutine(MainActivity mainActivity, Sense sense, p2.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.sense = sense;
    }

    @Override
    public final p2.Continuation create(Object obj, p2.Continuation continuation) {
        return new DictionaryLoadCoroutine(this.activity, this.sense, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DictionaryLoadCoroutine) create((K2.CoroutineScope) obj, (p2.Continuation) obj2)).invokeSuspend(l2.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C2.a_2.K(obj);
        // A new database is opened on every run and closed in finally, so it is released even when
        // enrich throws.
        LearningDatabase learningDatabase = new LearningDatabase(this.activity);
        try {
            return learningDatabase.enrich(this.sense);
        } finally {
            learningDatabase.close();
        }
    }
}
