/*
 * Tests the cache-clear task that wipes learned pinyin choices. The test deploys the Rime engine
 * and creates a learned-choice file. It then runs CacheClearTask on the engine's executor.
 * Afterwards it checks that the file is gone, that cloud_phrases.txt exists in the user folder,
 * that the engine is deployed again, and that the outcome callback fired once. Every engine call
 * goes through RimeBootstrap.executor, and shutDown does the same after each test so the next test
 * starts undeployed.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import dev.lexi.keyboard.engine.NativeRime;

import engine.RimeBootstrap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.HostRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(HostRunner.class)
public class CacheClearTaskTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void shutDown() throws Exception {
        // get() blocks until the shutdown has run on the executor.
        RimeBootstrap.executor.submit(() -> {
            NativeRime.INSTANCE.shutdown();
            RimeBootstrap.deployed = false;
        }).get();
    }

    @Test
    public void clearingThePinyinMemoryDeletesTheLearnedChoicesAndRestartsTheEngine() throws Exception {
        RimeBootstrap.executor.submit(() -> {
            RimeBootstrap.deploy(context);
            return null;
        }).get();
        File user = new File(context.getFilesDir(), "rime/user");
        File learned = new File(user, "lexi.userdb.txt");
        assertTrue(learned.createNewFile());
        List<Object> outcomes = new ArrayList<>();
        // As DialogClickListener does before it queues the task: sessions held off, the epoch moved on.
        RimeBootstrap.stopped = true;
        long epoch = RimeBootstrap.epoch;

        // The task is submitted to the engine executor and waited on, so it runs in order after
        // the deploy above.
        RimeBootstrap.executor.submit(new CacheClearTask(7, context, (kotlin.jvm.functions.Function1<Object, Unit>) outcome -> {
            outcomes.add(outcome);
            return Unit.INSTANCE;
        })).get();
        // Idles the main looper, so work the task posted there runs before the checks.
        ShadowLooper.idleMainLooper();

        assertFalse(learned.exists());
        assertTrue(new File(user, "cloud_phrases.txt").exists());
        assertTrue(RimeBootstrap.deployed);
        assertFalse(RimeBootstrap.stopped);
        // The task moves the epoch exactly one past the value read after sessions were stopped.
        assertEquals(epoch + 1, RimeBootstrap.epoch);
        assertEquals(1, outcomes.size());
        // The outcome arrives boxed in an inline value class; its unbox-impl returns the wrapped
        // value, which must be Unit.
        assertEquals(Unit.INSTANCE, outcomes.get(0).getClass().getMethod("unbox-impl").invoke(outcomes.get(0)));
    }
}
