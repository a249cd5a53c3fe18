package app.keyboard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import app.lexicon.ClipboardHistory;
import app.screens.PanelScreens;
import dev.lexi.keyboard.ime.LexiImeService;
import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import host.HostRunner;

@RunWith(HostRunner.class)
public class KeyboardPanelsTest {
    /** The panel host as the service builds it with its keyboard view, shown in a window. */
    final LexiImeService service = Robolectric.buildService(LexiImeService.class).create().get();
    final View input = service.onCreateInputView();
    final KeyboardPanels panels = service.controller;

    {
        Robolectric.setupActivity(Activity.class).setContentView(input, new ViewGroup.LayoutParams(1080, -2));
    }

    /** Runs the main looper until found() gives a value (work on Dispatchers.IO ends meanwhile). */
    static <T> T await(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = found.get();
            if (value != null) return value;
            Thread.sleep(10);
        }
        return null;
    }

    /** The view showing text (or described so) in the open panel. */
    View find(String text) {
        return find(panels.keyboard.fullPanel, text);
    }

    static View find(View root, String text) {
        if (text.equals(String.valueOf(root.getContentDescription()))
                || root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void settingsPanelSavesTheLayoutAndTheAdjustedPosition() throws Exception {
        ColorSpec.apply(panels);
        // A row's label takes no clicks: a tap on it lands on the row.
        ((View) find("键盘布局").getParent()).performClick();
        find("双指模式").performClick();
        assertEquals("split", await(() -> panels.settings.reader.getString("keyboardLayout", null)));

        ColorSpec.apply(panels);
        ((View) find("键盘调节").getParent()).performClick();
        ((Function3) panels.keyboard.adjustmentCallback).invoke(60, 10, -6);
        // The position is stored as a string, the way SettingsClickListener reads it back.
        assertEquals("-6", await(() -> panels.settings.reader.getString("keyboardPosition", null)));
    }

    @Test
    public void clipboardListIsFilteredByWhatTheSearchPanelTypes() throws Exception {
        ClipboardHistory.writeHistory(panels.dictionaryStore, List.of("hello", "world"));
        PanelScreens.open(panels, false);
        assertNotNull(await(() -> find("world")));

        find("搜索剪贴板").performClick();
        find("中文").performClick();
        find("w").performClick();
        find("o").performClick();
        find("查找").performClick();
        assertEquals("wo", panels.text);
        assertNotNull(await(() -> find("“wo”  ×")));
        assertNotNull(find("world"));
        assertNull(find("hello"));
    }

    @Test
    public void emojiPanelTypesAnEmojiAndShowsItUnderRecent() throws Exception {
        EmojiPanelLoader.open(panels);
        // No recent emoji yet, so the first group shows; the tab label sits in the tab.
        ((View) await(() -> find("手势")).getParent()).performClick();
        View cell = await(() -> find("赞"));
        GridView grid = (GridView) cell.getParent();
        int position = grid.getPositionForView(cell);
        grid.performItemClick(grid.getChildAt(position), position, position);
        assertTrue(panels.viewCache.containsKey("👍"));

        ((View) find("最近").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.getAdapter().getCount());
    }
}
