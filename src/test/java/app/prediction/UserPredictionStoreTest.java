/*
 * Checks next-word prediction over a bundled base plus learned personal phrases. Phrases are
 * learned through UserPredictionStore, looked up with queryPredictions, and cleared through the
 * personal-data clear action. The first test uses the shared store from getInstance, while the
 * other tests each build a new store. Learning is asynchronous, so the learn helper waits for the
 * pending count to rise before any query runs.
 */
package app.prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.update.ClearPersonalDataKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.HostRunner;

@RunWith(HostRunner.class)
public class UserPredictionStoreTest {

    /**
     * Runs the suspending queryPredictions to completion on the calling thread, so each assertion
     * sees a finished list.
     */
    private static List<String> query(String input, UserPredictionStore store, boolean learning, int limit) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> PredictionQueryKt.queryPredictions(input, store, learning, limit, cont));
    }

    private static void learn(UserPredictionStore store, String text) throws Exception {
        long before = store.getPendingCount().getValue();
        store.learnPhrase(System.currentTimeMillis(), text);
        // Polls up to 200 times at 25 ms, about 5 s in all, until the pending count moves; the
        // assertion then requires exactly one new pending entry for this phrase.
        for (int i = 0; i < 200 && store.getPendingCount().getValue() == before; i++) Thread.sleep(25);
        assertEquals(before + 1, (long) store.getPendingCount().getValue());
    }

    @Test
    public void learnedNextWordIsPredictedUntilPersonalPredictionsAreCleared() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        UserPredictionStore store = UserPredictionStore.Companion.getInstance(context);
        // The bundled base knows 我们 -> 学习 only.
        assertEquals(List.of("学习"), query("我们", store, true, 8));

        learn(store, "我们喜欢中文");
        // For the same context, the learned pair ranks ahead of the base pair.
        assertEquals(List.of("喜欢", "学习"), query("我们", store, true, 8));
        // Every suffix is a context: 我们喜欢 -> 中文 is personal, 喜欢 -> 学习 is from the base.
        assertEquals(List.of("中文", "学习"), query("我们喜欢", store, true, 8));

        // The settings' clear action deletes the personal associations; the base stays.
        List<String> messages = new ArrayList<>();
        // clearPersonalData reports through the callback; the test collects every message so it
        // can check that exactly one was given.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                ClearPersonalDataKt.clearPersonalData(context, message -> {
                    messages.add(message);
                    return Unit.INSTANCE;
                }, cont));
        assertEquals(List.of("个人联想记录已清除"), messages);
        assertEquals(List.of("学习"), query("我们", store, true, 8));
    }

    @Test
    public void personalRowsCountOnlyWithLearningOnAndTheLimitStaysWithinOneTo24() throws Exception {
        UserPredictionStore store = new UserPredictionStore(ApplicationProvider.getApplicationContext());
        learn(store, "今天不错");
        // Personal hits raise 不错 above the base weight of 天气.
        assertEquals(List.of("不错", "天气"), query("今天", store, true, 8));
        // With learning off the personal hit no longer counts, so the base order returns.
        assertEquals(List.of("天气", "不错"), query("今天", store, false, 8));
        // A limit of 0 still yields one result, because the limit is held within one to 24.
        assertEquals(List.of("天气"), query("今天", store, false, 0));
        // Empty input yields no predictions, even with learning on.
        assertEquals(List.of(), query("", store, true, 8));
    }

    @Test
    public void segmenterTakesTheLongestBundledWordsAndPairsOneOrTwoWordContexts() {
        UserPredictionStore store = new UserPredictionStore(ApplicationProvider.getApplicationContext());
        // Invoking PredictionBaseLoader directly returns the segmenter built from the bundled
        // base.
        WordSegmenter segmenter = (WordSegmenter) new PredictionBaseLoader(store, 1).invoke();
        Set<?> pairs = segmenter.segment("今天天气不错啊");
        // Each word is paired with the word before it and with the two-word run before it, so 天气不错
        // gives the pair (天气不错, 啊); the set comparison ignores order.
        assertEquals(Set.of(new Pair<>("今天", "天气"), new Pair<>("天气", "不错"), new Pair<>("今天天气", "不错"),
                new Pair<>("不错", "啊"), new Pair<>("天气不错", "啊")), Set.copyOf(pairs));
    }
}
