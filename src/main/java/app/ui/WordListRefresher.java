/*
 * Refreshes the shown word once, but only when the word list already holds entries. invokeSuspend
 * checks the list in the words state. When it is not empty, it hands the repository, the activity
 * and the words, current-word and progress states to MainActivity.pickRandomSense. An empty list
 * leaves every state unchanged. create copies the captured values into a new instance, and invoke
 * runs it straight away and returns Unit.
 */
package app.ui;

import concurrency.CoroutineScope;
import coroutines.Continuation;
import app.lexicon.LocalRandomWordRecommendationProvider;
import dev.lexi.keyboard.MainActivity;
import functions.Function2;
import internal.SuspendLambda;
import lang.Unit;
import runtime.MutableState;

import java.util.List;

public final class WordListRefresher extends SuspendLambda implements Function2 {
    public final MainActivity this_MainActivity;
    public final LocalRandomWordRecommendationProvider $repository;
    public final MutableState $wordsFlow;
    public final MutableState $currentWordFlow;
    public final MutableState $progressFlow;

    /**
     * The constructor takes the words state first and the activity third, which differs from the
     * field order; create passes its arguments in this constructor order.
     */
    public WordListRefresher(MutableState wordsFlow, LocalRandomWordRecommendationProvider repository, MainActivity mainActivity, MutableState currentWordFlow, MutableState progressFlow, Continuation continuation) {
        super(2, continuation);
        this.$wordsFlow = wordsFlow;
        this.$repository = repository;
        this.this_MainActivity = mainActivity;
        this.$currentWordFlow = currentWordFlow;
        this.$progressFlow = progressFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState currentWordFlow = this.$currentWordFlow;
        MutableState progressFlow = this.$progressFlow;
        return new WordListRefresher(this.$wordsFlow, this.$repository, this.this_MainActivity, currentWordFlow, progressFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        WordListRefresher refresher = (WordListRefresher) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        refresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C2.a_2.K(obj);
        int zero = MainActivity.$stable;
        MutableState wordsFlow = this.$wordsFlow;
        // The words state must hold a List; any other type fails at this cast.
        if (!((List) wordsFlow.getValue()).isEmpty()) {
            MainActivity.pickRandomSense(this.$repository, this.this_MainActivity, wordsFlow, this.$currentWordFlow, this.$progressFlow);
        }
        return Unit.INSTANCE;
    }
}
