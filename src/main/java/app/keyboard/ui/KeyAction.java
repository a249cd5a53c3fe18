/*
 * Turns a key label into an editing effect on a TranslatePanel, with mode choosing the branch of
 * invoke. Mode 0 dispatches on the label: most composing keys go to
 * TranslatePanel.scheduleWhenReady unless the panel is English or paused. Other effects are
 * wrapped in a new KeyAction or EmojiKeyActions with another mode and passed to owner.runOrQueue
 * or to the scheduled call. Modes 1 to 5 are those deferred steps: setting the paused and showing
 * flags, moving the cursor, and committing the label. Every branch returns Unit.INSTANCE.
 */
package app.keyboard.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;
import core.Unit;
import functions.ClickHandler;

import java.util.Locale;

public final class KeyAction implements ClickHandler {
   public final int mode;
   public final String key;
   public final TranslatePanel owner;

   public KeyAction(TranslatePanel owner, String key, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.key = key;
   }

   /**
    * Sets the same fields with the arguments swapped; the cursor branch uses this form for mode 2.
    */
   public KeyAction(String key, TranslatePanel owner, int mode) {
      this.mode = mode;
      this.key = key;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         String key = this.key;
         TranslatePanel owner = this.owner;
         switch(key) {
         case "EN":
         case "中":
            owner.runOrQueue(new EmojiKeyActions(owner, 2));
            break;
         case "符":
         case "123":
         case "ABC":
            owner.runOrQueue(new KeyAction(owner, key, 1));
            break;
         case "分词":
            if (!owner.english && !owner.paused && owner.inputState.preedit.length() > 0) {
               TranslatePanel.scheduleWhenReady(owner, 7, 0, null, null, 14);
            }
            break;
         case "回车": {
            // Enter is scheduled only while preedit or rawInput holds text; otherwise the editor's
            // whole text is passed to host.invoke.
            if (!owner.english && !owner.paused && (owner.inputState.preedit.length() > 0 || owner.inputState.rawInput.length() > 0)) {
               TranslatePanel.scheduleWhenReady(owner, 0, 65293, null, null, 12);
               break;
            }

            String text = owner.editor.getText().toString();
            owner.host.invoke(text);
            break;
         }
         case "大写":
            // Flips composing, which mode 5 reads to upper-case committed text in English input.
            owner.composing ^= true;
            owner.refresh();
            break;
         case "收起":
         case "翻译":
            owner.runOrQueue(new EmojiKeyActions(owner, 5));
            break;
         case "空格":
            if (!owner.english && !owner.paused) {
               // Unless the panel is English or paused, space is scheduled with an EmojiKeyActions
               // argument; otherwise a plain space is committed.
               TranslatePanel.scheduleWhenReady(owner, 0, 32, new EmojiKeyActions(owner, 4), null, 8);
               break;
            }

            owner.connection.commitText(" ", 1);
            break;
         case "退格": {
            if (!owner.english && !owner.paused) {
               TranslatePanel.scheduleWhenReady(owner, 0, 65288, new EmojiKeyActions(owner, 3), null, 8);
               break;
            }

            // In English or paused state, delete is sent to the editor view as a down event
            // followed by an up event.
            KeyEvent event = new KeyEvent(0, 67);
            View editor = owner.editor;
            editor.dispatchKeyEvent(event);
            editor.dispatchKeyEvent(new KeyEvent(1, 67));
            break;
         }
         case "上一页":
            // Paging keys are scheduled regardless of the English and paused flags.
            TranslatePanel.scheduleWhenReady(owner, 0, 65365, null, null, 12);
            break;
         case "下一页":
            TranslatePanel.scheduleWhenReady(owner, 0, 65366, null, null, 12);
            break;
         case "光标右":
         case "光标左":
            owner.runOrQueue(new KeyAction(key, owner, 2));
            break;
         case "清空组合":
            if (owner.inputState.preedit.length() > 0) {
               TranslatePanel.scheduleWhenReady(owner, 2, 0, null, null, 14);
            }
            break;
         default:
            // A single ASCII letter goes to the engine unless input is plain English or paused.
            if (key.length() == 1 && Character.isLetter(key.charAt(0)) && key.charAt(0) < '\u0080' && !owner.english
                  && !owner.paused) {
               // Upper-case ASCII letters are committed as typed through mode 3, while lower-case
               // ones are scheduled together with a mode 4 KeyAction.
               if (Character.isUpperCase(key.charAt(0))) {
                  owner.runOrQueue(new KeyAction(owner, key, 3));
                  break;
               }
               TranslatePanel.scheduleWhenReady(owner, 0, key.charAt(0), new KeyAction(owner, key, 4), null, 8);
               break;
            }

            // Anything else, including every key while the panel is English or paused, is
            // committed through mode 5.
            owner.runOrQueue(new KeyAction(owner, key, 5));
         }

         return Unit.INSTANCE;
      }
      case 1:
         // "ABC" clears paused and the other two labels set it; only "符" sets showing.
         this.owner.paused = !"ABC".equals(this.key);
         this.owner.showing = "符".equals(this.key);
         this.owner.refresh();
         return Unit.INSTANCE;
      case 2: {
         int keyCode;
         if ("光标左".equals(this.key)) {
            keyCode = 21;
         } else {
            keyCode = 22;
         }

         // The cursor move is sent to the editor as a down then up event pair.
         this.owner.editor.dispatchKeyEvent(new KeyEvent(0, keyCode));
         this.owner.editor.dispatchKeyEvent(new KeyEvent(1, keyCode));
         return Unit.INSTANCE;
      }
      case 3:
         this.owner.connection.commitText(this.key, 1);
         return Unit.INSTANCE;
      case 4:
         this.owner.connection.commitText(this.key, 1);
         return Unit.INSTANCE;
      default: {
         InputConnection connection = this.owner.connection;
         String text = this.key;
         // Upper-cases only when English and composing are both on, so "a" becomes "A";
         // Locale.ROOT avoids locale-specific case rules.
         if (this.owner.english && this.owner.composing) {
            text = text.toUpperCase(Locale.ROOT);
         }

         connection.commitText(text, 1);
         return Unit.INSTANCE;
      }
      }
   }
}
