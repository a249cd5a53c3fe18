package app.keyboard.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The translate panel's own key actions; kind picks the action. Kinds 7 (paste), 8 (done) and 5
 * (收起/翻译: the text goes back like done) first let the engine confirm a running composition, then
 * run kinds 0 and 1.
 */
public final class EmojiKeyActions implements Function0 {
    public final TranslatePanel owner;
    public final int kind;

    public EmojiKeyActions(TranslatePanel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TranslatePanel panel = this.owner;
        switch (this.kind) {
            case 0: {
                ClipboardManager clipboard = (ClipboardManager) panel.panels.service.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    panel.connection.commitText(clip.getItemAt(0).coerceToText(panel.panels.service), 1);
                }
                break;
            }
            case 1:
                panel.host.invoke(panel.editor.getText().toString());
                break;
            case 2:
                // EN/中: switches between pinyin and plain English input.
                panel.english = !panel.english;
                panel.refresh();
                break;
            case 3:
                // Backspace the engine did not handle goes to the editor itself.
                panel.editor.dispatchKeyEvent(new KeyEvent(0, 67));
                panel.editor.dispatchKeyEvent(new KeyEvent(1, 67));
                break;
            case 4:
                panel.connection.commitText(" ", 1);
                break;
            case 7:
                panel.runWhenIdle(new EmojiKeyActions(panel, 0));
                break;
            default:
                panel.runWhenIdle(new EmojiKeyActions(panel, 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
