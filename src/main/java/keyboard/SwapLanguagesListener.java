package keyboard;

import android.view.View;
import android.widget.TextView;

import app.common.CommonUtils;
import runtime.ConfigSource;

public final class SwapLanguagesListener implements View.OnClickListener {

	public final ConfigSource first;

	public final ConfigSource second;

	public final TextView firstView;

	public final TextView secondView;

	public SwapLanguagesListener(ConfigSource first, ConfigSource second, TextView textView, TextView textView2) {
		this.first = first;
		this.second = second;
		this.firstView = textView;
		this.secondView = textView2;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		// Swaps the two values through a temporary, then redraws both labels from the new values.
		Object firstValue = this.first.value;
		this.first.value = this.second.value;
		this.second.value = firstValue;
		CommonUtils.updateLanguageLabels(this.first, this.second, this.firstView, this.secondView);
	}
}
