package keyboard;

import android.widget.EditText;

import app.keyboard.ui.KeyboardPanels;

import core.Done;
import functions.ClickHandler;
import functions.StepCallback;
import runtime.Checks;
import runtime.ConfigHolder;
import runtime.ConfigSource;
import runtime.FlagHolder;
import util.CompareUtils;

/**
 * Click handler for one character key. It types into the panel's own EditText rather than the
 * service's connection.
 */
public final class LetterKeyAction implements ClickHandler {

	public final FlagHolder shiftState;
	public final char character;
	public final FlagHolder pinyinMode;
	public final ConfigSource stepRef;
	public final KeyboardPanels host;
	public final ConfigHolder pendingCount;
	public final FlagHolder englishMode;
	public final EditText editText;

	public LetterKeyAction(FlagHolder shiftState, char character, FlagHolder pinyinMode, ConfigSource stepRef, KeyboardPanels host, ConfigHolder pendingCount,
	           FlagHolder englishMode, EditText editText) {
		this.shiftState = shiftState;
		this.character = character;
		this.pinyinMode = pinyinMode;
		this.stepRef = stepRef;
		this.host = host;
		this.pendingCount = pendingCount;
		this.englishMode = englishMode;
		this.editText = editText;
	}

	@Override
	public final Object run() {
		// With shift state on, a letter is never inserted. It goes to the step callback in pinyin
		// mode, or is reported through onSwipe otherwise.
		if (shiftState.value && Character.isLetter(character)) {
			if (pinyinMode.value) {
				Object step = stepRef.value;
				// step must be set before a letter is pressed in pinyin mode, or this throws.
				if (step == null) {
					Checks.throwUninitialized("step");
					throw null;
				}
				((StepCallback) step).call(0, (int) character);
			} else {
				host.onSwipe.l("\u62fc\u97f3\u6b63\u5728\u51c6\u5907");
			}
		} else if (pendingCount.value == 0 && !englishMode.value) {
			CompareUtils.insertText(editText, String.valueOf(character));
		}
		return Done.INSTANCE;
	}
}
