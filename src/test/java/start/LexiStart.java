package start;

import static dev.lexi.keyboard.ComposeNodes.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;


import androidx.compose.ui.node.RootForTest;

import app.keyboard.ui.KeyLabelView;
import app.lexicon.UserRepository;

import dev.lexi.keyboard.MainActivity;
import dev.lexi.keyboard.engine.NativeRime;
import dev.lexi.keyboard.ime.LexiImeService;
import engine.RimeBootstrap;

import host.HostRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * README's start: the app as a user meets it, in Robolectric. The Application starts and MainActivity opens (whether
 * its local data opened is printed, and the texts on its screen); then the keyboard is bound to an editor, the keys of
 * -Dlexi.keys (labels, separated by spaces) are tapped on its view, and what the editor holds is printed after each.
 * MainActivity opens at -Dlexi.page or -Dlexi.section when given (the extras "page" and "section" it reads), and a
 * screenshot of each, app and keyboard, is saved under target/screenshots.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(HostRunner.class)
public class LexiStart {
    @Test
    public void start() throws Exception {
        // Frames come at the display's pace, as on a device: the loading indicator animates without end.
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        for (String extra : new String[] {"page", "section"})
            if (System.getProperty("lexi." + extra) != null) intent.putExtra(extra, System.getProperty("lexi." + extra));
        MainActivity app = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Five seconds of the app: the local data opens in the background first (MainActivity's start-up gate waits for it).
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        ShadowChoreographer.setPaused(false);
        System.out.println("MainActivity open; local data ready: " + app.settings.store.getConnection().isCompleted()
                + ", wordbook cards: " + UserRepository.Companion.getInstance(app).getEntries().getValue().size());
        // Drawn first, its window lays out the screen (a list composes the rows it shows); then the texts on it, as its
        // Compose window reports them (the content view holds the window's root).
        screenshot(app.getWindow().getDecorView(), "app.png");
        RootForTest screen = (RootForTest) ((ViewGroup) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        System.out.println("App screen: " + texts(screen.getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>()));

        // An editor in another app, whose window has the focus.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        EditText editor = new EditText(activity);
        activity.setContentView(editor);
        editor.requestFocus();
        EditorInfo info = new EditorInfo();
        LexiImeService ime = Robolectric.buildService(LexiImeService.class).create().get();
        ime.setInputView(ime.onCreateInputView());
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(editor.onCreateInputConnection(info), info);
        ime.onStartInputView(info, false);
        settle(ime);
        for (String label : System.getProperty("lexi.keys", "n i h a o \u7a7a\u683c").trim().split("\\s+")) {
            // The keyboard as it stands now (a mode key may have built it anew), laid out on a 1080 px wide screen.
            View keyboard = ime.keyboardView;
            keyboard.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            keyboard.layout(0, 0, keyboard.getMeasuredWidth(), keyboard.getMeasuredHeight());
            View key = find(keyboard, label);
            if (key == null) throw new IllegalArgumentException("no key " + label + " on the keyboard");
            tap(keyboard, key);
            settle(ime);
            System.out.println("Tapped " + label + ": the editor holds \"" + editor.getText() + "\"");
        }
        System.out.println("Editor: \"" + editor.getText() + "\"");
        screenshot(ime.keyboardView, "keyboard.png");
        RimeBootstrap.executor.submit(() -> NativeRime.INSTANCE.shutdown()).get();
    }

    /**
     * Saves view as it draws itself, as a PNG file under target/screenshots. Each view gets the pre-draw pass a shown
     * window gives first (a one-line TextView centres its text there; the keyboard's window is not shown here).
     */
    private static void screenshot(View view, String name) throws Exception {
        preDraw(view);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screenshots", name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static View find(View root, String label) {
        if (root instanceof KeyLabelView && label.equals(((KeyLabelView) root).primaryText)
                || root instanceof TextView && label.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void preDraw(View view) {
        view.getViewTreeObserver().dispatchOnPreDraw();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) preDraw(((ViewGroup) view).getChildAt(i));
    }

    /**
     * A tap on key: a finger down and up on its middle, sent to the keyboard as the system sends touches, for the letter
     * keys that follow the finger; the other keys take a tap as a click, which a view outside a shown window only gets
     * this way (the keyboard's window is not shown here).
     */
    private static void tap(View keyboard, View key) {
        if (!(key instanceof KeyLabelView)) {
            key.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        float x = key.getWidth() / 2f, y = key.getHeight() / 2f;
        for (View v = key; v != keyboard; v = (View) v.getParent()) {
            x += v.getLeft() - v.getScrollX();
            y += v.getTop() - v.getScrollY();
        }
        long now = SystemClock.uptimeMillis();
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the engine thread and the main thread until no key or engine start is left. */
    private static void settle(LexiImeService ime) throws Exception {
        for (int i = 0; i < 200; i++) {
            RimeBootstrap.executor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
            boolean starting = ime.engineJob != null && ((kotlinx.coroutines.Job) (Object) ime.engineJob).isActive();
            if (!starting && ime.pendingKeys == 0) return;
            Thread.sleep(10);
        }
    }
}
