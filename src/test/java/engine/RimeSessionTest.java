/*
 * Drives a RimeSession through its callback: each flush or step reports a kotlin.Result to the
 * listener, and settle waits for the engine executor, drains the main looper and unboxes the
 * newest result. The tests compose pinyin, select a candidate, page, backspace and clear. shutDown
 * shuts the native engine down and clears RimeBootstrap.deployed after every test.
 */
package engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import dev.lexi.keyboard.engine.NativeRime;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import host.HostRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(HostRunner.class)
public class RimeSessionTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<Object> results = new ArrayList<>();
    /**
     * Keeps every result in arrival order; settle reads only the last, so results from earlier
     * keystrokes in a burst go unchecked.
     */
    private final Function1<Object, Unit> listener = result -> {
        results.add(result);
        return Unit.INSTANCE;
    };

    /** Waits for the engine thread, runs what it posted to the main thread, and unboxes the last kotlin.Result. */
    private Object settle() throws Exception {
        // Blocking on an empty task waits for work queued before it, so that idleMainLooper runs
        // after the engine has posted its result.
        RimeBootstrap.executor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
        Object result = results.get(results.size() - 1);
        // The listener receives kotlin.Result boxed; unbox-impl returns the wrapped value, and
        // callers then cast it to EngineState.
        return result.getClass().getMethod("unbox-impl").invoke(result);
    }

    private EngineState type(RimeSession session, String keys) throws Exception {
        // Action 0 sends each character's code as a key, so "nihao" is five steps and one settle.
        for (char key : keys.toCharArray()) session.step(0, key, listener);
        return (EngineState) settle();
    }

    @After
    public void shutDown() throws Exception {
        // get() blocks until the shutdown has run and the flag is cleared, before the next test
        // begins.
        RimeBootstrap.executor.submit(() -> {
            NativeRime.INSTANCE.shutdown();
            RimeBootstrap.deployed = false;
        }).get();
    }

    @Test
    public void typedPinyinOffersTheWordAndSelectingItCommitsIt() throws Exception {
        RimeSession session = new RimeSession(context, true);
        session.flush(listener);
        assertEquals(Unit.INSTANCE, settle());

        EngineState state = type(session, "nihao");
        assertEquals("ni hao", state.preedit);
        assertEquals("nihao", state.rawInput);
        assertTrue(state.candidates.contains("你好"));

        // Action 1 selects by index into the candidates currently shown.
        session.step(1, state.candidates.indexOf("你好"), listener);
        state = (EngineState) settle();
        assertEquals("你好", state.commit);
        assertEquals("ni hao", state.commitReading);
        assertEquals("", state.preedit);
        session.close();
    }

    @Test
    public void pagingBackspaceAndClear() throws Exception {
        RimeSession session = new RimeSession(context, false);
        session.flush(listener);
        settle();
        EngineState state = type(session, "shi");
        assertEquals(List.of("是", "时", "事", "十", "世"), state.candidates);
        assertFalse(state.lastPage);

        session.step(0, 65366, listener); // Page Down
        state = (EngineState) settle();
        // "shi" shows five candidates on page 0 and the remaining two on page 1, which lastPage
        // marks as the end.
        assertEquals(1, state.page);
        assertEquals(List.of("市", "使"), state.candidates);
        assertTrue(state.lastPage);

        session.step(0, 65288, listener); // BackSpace edits the pinyin
        state = (EngineState) settle();
        assertEquals("sh", state.preedit);
        // Editing the input returns paging to the first page.
        assertEquals(0, state.page);

        session.step(2, 0, listener); // clear
        state = (EngineState) settle();
        assertEquals("", state.preedit);
        assertEquals("", state.commit);

        session.step(0, 65288, listener); // with nothing composed, BackSpace is left to the editor
        assertFalse(((EngineState) settle()).handled);
        session.close();
    }
}
