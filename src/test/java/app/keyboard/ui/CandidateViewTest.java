/*
 * Builds a CandidateView in an activity window and drives it with synthesized touches, recording
 * what it sends. Key labels go to the Keys function object, and candidate picks go to picked
 * through the index sink. find walks the view tree for a TextView or KeyLabelView with the given
 * text. touch sends a down, optional moves and an up at the target's centre, measured in the
 * view's frame, then idles the main looper. The tests cover a key tap, a candidate tap after
 * bindState, a drag on one key giving two labels in order, and the English layout drawn natively
 * with one key clicked.
 */
package app.keyboard.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.flags.ImportFlags;
import app.skin.SkinAppearance;
import app.update.KeyboardPalette;
import dev.lexi.keyboard.ime.LexiImeService;
import engine.EngineState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sequences.Transform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import host.HostRunner;

@RunWith(HostRunner.class)
public class CandidateViewTest {
    /** The key-label sink, an InputLambda-like function reference. */
    static final class Keys extends A2.j_2 implements Function1 {
        /**
         * Every label invoke receives, kept in arrival order for the assertions.
         */
        final List<Object> got = new ArrayList<>();

        Keys() {
            super(1, Keys.class, "key", "key(Ljava/lang/String;)V", 0);
        }

        @Override
        public Object invoke(Object label) {
            got.add(label);
            return Unit.INSTANCE;
        }
    }

    final Keys keys = new Keys();
    /**
     * Holds each index the candidate sink receives.
     */
    final List<Object> picked = new ArrayList<>();

    /** Built with TranslatePanel's arguments (TranslatePanel.java:111), shown in a window and laid out. */
    CandidateView view() {
        // get() without create() means onCreate never runs, which is why the settings are set by
        // hand.
        LexiImeService service = Robolectric.buildService(LexiImeService.class).get();
        // The settings its onCreate makes (a key press reads 按键音 there).
        service.setSettings(new app.settings.SettingsHolder(service));
        KeyboardPalette palette = new KeyboardPalette("t", "t", "", 0xFFF4F4F4L, 0xFFFFFFFFL, 0xFF202020L, 0xFF808080L, 0xFF2060E0L, false);
        // The sink records each index it is given.
        Function1<Object, Object> sink = index -> picked.add(index);
        CandidateView view = new CandidateView(service, palette, true, keys, sink, new Transform(21), new Transform(22), new FoldOperation(2),
                true, new FoldOperation(0), 18, "center", 0, "", new SkinAppearance(palette), false, new Transform(20), new ImportFlags(10));
        // Laid out 1080 pixels wide with wrap-content height (-2); idling the looper lets layout
        // and posted work finish before the view is returned.
        Robolectric.setupActivity(Activity.class).setContentView(view, new ViewGroup.LayoutParams(1080, -2));
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Depth-first search that returns the first matching view in child order, or null if none
     * matches.
     */
    static View find(View root, String text) {
        // && binds tighter than ||, so each view type is paired with its own text check.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                || root instanceof KeyLabelView && text.equals(((KeyLabelView) root).primaryText)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Sends the touches to the whole view at points of target, moved by dx each after the first. */
    static void touch(CandidateView view, View target, float... dx) {
        int[] at = new int[2], origin = new int[2];
        target.getLocationInWindow(at);
        view.getLocationInWindow(origin);
        // Centre of target in the view's frame: with target at (300,900), size 100x80, and the
        // view at (0,800), x = 300 + 50 = 350 and y = 900 - 800 + 40 = 140.
        float x = at[0] - origin[0] + target.getWidth() / 2f, y = at[1] - origin[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < dx.length; i++) {
            // The first point is a down, the last an up, and any between are moves; two points
            // make a tap. Event times step 1 ms apart.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dx.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Only x is offset by dx; y stays at the target's centre.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i, action, x + dx[i], y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aKeyTapSendsItsLabelAndACandidateTapItsIndex() {
        CandidateView view = view();
        touch(view, find(view, "a"), 0, 0);
        assertEquals(List.of("a"), keys.got);

        // Binds three candidates; the second of them is tapped below.
        view.bindState(new EngineState("ni", "", 0, false, false, List.of("\u4f60", "\u5c3c", "\u6ce5"), "", ""),
                Collections.emptyMap(), false, Collections.emptyList(), 0L, null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The tap goes to the candidate text's parent, which takes the touch, and picked must
        // receive 1, the index of that candidate.
        touch(view, (View) find(view, "\u5c3c").getParent(), 0, 0);
        assertEquals(List.of(1), picked);
    }

    @Test
    public void draggingOnSpaceMovesTheCursorTheWayOfTheDrag() {
        CandidateView view = view();
        // 20 dp, converted to pixels by the view's own dp.
        float step = view.dp(20);
        // Points at 0, -step, 0, 0: down, a move left by one step, a move back, then up; the drag
        // must yield two labels in that order.
        touch(view, find(view, "\u7a7a\u683c"), 0, -step, 0, 0);
        assertEquals(List.of("\u5149\u6807\u5de6", "\u5149\u6807\u53f3"), keys.got);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theEnglishLayoutDrawsAndItsChineseKeySendsItsLabel() {
        CandidateView view = view();
        view.refreshKeyboardLayout(true, false, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Drawing onto a bitmap of the view's size under native graphics must finish without
        // throwing.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        // A click rather than a touch sequence triggers the key; its label must reach keys.
        find(view, "\u4e2d").performClick();
        assertEquals(List.of("\u4e2d"), keys.got);
    }
}
