package keyboard;

import android.view.View;
import android.widget.TextView;

import java.io.Serializable;

import app.common.CommonUtils;
import app.keyboard.ui.KeyboardPanels;
import functions.StepCallback;
import runtime.Checks;
import runtime.ConfigHolder;
import runtime.ConfigSource;
import runtime.FlagHolder;

/**
 * One class serves two roles chosen by mode: 0 and 1 open the language popup, and any other value
 * toggles the input language. Fields are cast per mode, so constructor and mode must agree.
 */
public final class LanguageClickListener implements View.OnClickListener {

	public final int mode;
	public final Object first;

	public final Object second;

	public final Serializable flag;

	public final ConfigSource state;

	public final TextView label;

	public LanguageClickListener(ConfigHolder configHolder, FlagHolder flagHolder, FlagHolder flagHolder2, ConfigSource stepRef, TextView textView) {
		// For mode 2, first, second and flag must be a ConfigHolder, a FlagHolder and a
		// FlagHolder.
		this.mode = 2;
		this.first = configHolder;
		this.second = flagHolder;
		this.flag = flagHolder2;
		this.state = stepRef;
		this.label = textView;
	}

	/**
	 * mode is expected to be 0 or 1. Other values reach the toggle branch, which casts the fields
	 * to holder types.
	 */
	public LanguageClickListener(TextView textView, TextView textView2, KeyboardPanels keyboardPanels, ConfigSource configSource, ConfigSource configSource2, int mode) {
		this.mode = mode;
		this.label = textView;
		this.first = textView2;
		this.second = keyboardPanels;
		this.state = configSource;
		this.flag = configSource2;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		switch (this.mode) {
			case 0:
				CommonUtils.showLanguagePopup(this.label, (TextView) this.first, (KeyboardPanels) this.second, this.state, (ConfigSource) this.flag, true);
				return;
			case 1:
				CommonUtils.showLanguagePopup(this.label, (TextView) this.first, (KeyboardPanels) this.second, this.state, (ConfigSource) this.flag, false);
				return;
			default:
				// Toggles only while no request is pending. z is the new state and picks the label
				// text.
				if (((ConfigHolder) this.first).value == 0) {
					FlagHolder flagHolder = (FlagHolder) this.second;
					boolean z = !flagHolder.value;
					flagHolder.value = z;
					// The step callback is notified only when flag is set, and must be initialized
					// by then.
					if (((FlagHolder) this.flag).value) {
						ConfigSource stepRef = this.state;
						Object step = stepRef.value;
						if (step == null) {
							Checks.throwUninitialized("step");
							throw null;
						}
						((StepCallback) step).call(4, 0);
					}
					this.label.setText(z ? "\u4E2D\u6587" : "\u82F1\u6587");
				}
				return;
		}
	}
}
