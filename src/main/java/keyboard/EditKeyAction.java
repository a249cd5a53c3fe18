package keyboard;

import android.text.Editable;
import android.widget.EditText;

import core.Done;
import functions.ClickHandler;
import functions.StepCallback;
import runtime.Checks;
import runtime.ConfigHolder;
import runtime.ConfigSource;
import runtime.FlagHolder;

/**
 * kind 0 deletes and kind 1 clears the field. Both edit only while pendingCount is zero, except
 * the shift path of kind 0, which forwards to the step callback.
 */
public final class EditKeyAction implements ClickHandler {

	public final int kind;
	public final FlagHolder shiftState;
	public final ConfigSource stepRef;
	public final ConfigHolder pendingCount;
	public final EditText editText;

	public EditKeyAction(FlagHolder flagHolder, ConfigSource stepRef, ConfigHolder configHolder, EditText editText) {
		this.kind = 0;
		this.shiftState = flagHolder;
		this.stepRef = stepRef;
		this.pendingCount = configHolder;
		this.editText = editText;
	}

	public EditKeyAction(ConfigHolder configHolder, EditText editText, FlagHolder flagHolder, ConfigSource stepRef) {
		this.kind = 1;
		this.pendingCount = configHolder;
		this.editText = editText;
		this.shiftState = flagHolder;
		this.stepRef = stepRef;
	}

	@Override
	public final Object run() {
		switch (this.kind) {
			case 0:
				if (this.shiftState.value) {
					Object step = this.stepRef.value;
					if (step == null) {
						Checks.throwUninitialized("step");
						throw null;
					}
					((StepCallback) step).call(0, 65288);
				} else if (this.pendingCount.value == 0) {
					EditText editText = this.editText;
					Editable text = editText.getText();
					// Selection ends may arrive in either order, so they are normalised to min and
					// max.
					int min = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
					int max = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
					// With no selected range, the code point before the cursor is deleted so a
					// surrogate pair goes whole. For example, an emoji at 3..5 with the cursor at
					// 5 deletes 3..5. At max 0 nothing is deleted.
					if (min < 0 || max <= min) {
						if (max > 0) {
							text.delete(Character.offsetByCodePoints(text, max, -1), max);
						}
					} else {
						text.delete(min, max);
					}
				}
				return Done.INSTANCE;
			default:
				if (this.pendingCount.value == 0) {
					// The field is cleared first. The step callback is told only when shift state
					// is on.
					this.editText.setText("");
					if (this.shiftState.value) {
						Object step = this.stepRef.value;
						if (step == null) {
							Checks.throwUninitialized("step");
							throw null;
						}
						((StepCallback) step).call(2, 0);
					}
				}
				return Done.INSTANCE;
		}
	}
}
