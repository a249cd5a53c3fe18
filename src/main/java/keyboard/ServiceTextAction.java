package keyboard;

import core.Done;
import dev.lexi.keyboard.ime.LexiImeService;
import functions.ClickHandler;
import runtime.Checks;

/**
 * kind picks the action, and every branch returns Done.INSTANCE.
 */
public final class ServiceTextAction implements ClickHandler {

	public final int kind;

	public final LexiImeService service;

	public final String text;

	public ServiceTextAction(LexiImeService lexiImeService, String str, int kind) {
		this.kind = kind;
		this.service = lexiImeService;
		this.text = str;
	}

	@Override
	public final Object run() {
		Done result;
		String str = this.text;
		LexiImeService lexiImeService = this.service;
		switch (this.kind) {
			case 0:
				// Kinds 0 and 2 run identical steps: save the prediction, clear the composition,
				// then commit with false.
				int i = LexiImeService.DEFAULT_VALUE;
				lexiImeService.savePrediction();
				lexiImeService.clearComposition();
				lexiImeService.commitText(str, false);
				result = Done.INSTANCE;
				break;
			case 1:
				// Kind 1 commits with false and leaves the composition and prediction untouched.
				int i2 = LexiImeService.DEFAULT_VALUE;
				lexiImeService.commitText(str, false);
				result = Done.INSTANCE;
				break;
			case 2:
				int i3 = LexiImeService.DEFAULT_VALUE;
				lexiImeService.savePrediction();
				lexiImeService.clearComposition();
				lexiImeService.commitText(str, false);
				result = Done.INSTANCE;
				break;
			case 3:
				int i4 = LexiImeService.DEFAULT_VALUE;
				lexiImeService.savePrediction();
				lexiImeService.clearComposition();
				// Switching layout commits no text. numericInput is on for any label except "ABC",
				// and suppressed is on for one specific label only.
				lexiImeService.numericInput = !Checks.areEqual(str, "ABC");
				lexiImeService.suppressed = Checks.areEqual(str, "\u7b26");
				lexiImeService.refreshKeyboard();
				result = Done.INSTANCE;
				break;
			case 4:
				int i5 = LexiImeService.DEFAULT_VALUE;
				// Kinds 4, 5 and any unlisted value all commit with true.
				lexiImeService.commitText(str, true);
				result = Done.INSTANCE;
				break;
			case 5:
				int i6 = LexiImeService.DEFAULT_VALUE;
				lexiImeService.commitText(str, true);
				result = Done.INSTANCE;
				break;
			default:
				int i7 = LexiImeService.DEFAULT_VALUE;
				lexiImeService.commitText(str, true);
				result = Done.INSTANCE;
				break;
		}
		return result;
	}
}
