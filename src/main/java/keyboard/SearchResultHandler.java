package keyboard;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.keyboard.ui.DeferredStep;
import app.keyboard.ui.KeyboardPanels;
import app.screens.PanelScreens;
import collections.Lists;
import core.Done;
import core.FailedResult;
import core.ResultHolder;
import engine.EngineState;
import functions.CandidateListener;
import runtime.ConfigHolder;
import runtime.ConfigSource;
import runtime.FlagHolder;
import text.StringTools;
import util.CompareUtils;

/**
 * Applies an engine result to the search panel's own EditText and candidate row, not to the
 * service's editor.
 */
public final class SearchResultHandler implements CandidateListener {

	public final ConfigHolder pendingCount;
	public final int expectedEpoch;
	public final KeyboardPanels host;
	public final FlagHolder hasText;
	public final LinearLayout candidateContainer;
	public final FlagHolder searching;
	public final EditText editText;
	public final ConfigSource clickIndex;
	public final TextView searchView;

	public SearchResultHandler(ConfigHolder configHolder, int expectedEpoch, KeyboardPanels keyboardPanels, FlagHolder flagHolder, LinearLayout linearLayout, FlagHolder flagHolder2,
	           EditText editText, ConfigSource clickIndex, TextView textView) {
		this.pendingCount = configHolder;
		this.expectedEpoch = expectedEpoch;
		this.host = keyboardPanels;
		this.hasText = flagHolder;
		this.candidateContainer = linearLayout;
		this.searching = flagHolder2;
		this.editText = editText;
		this.clickIndex = clickIndex;
		this.searchView = textView;
	}

	@Override // functions.CandidateListener
	public final Object onResult(Object obj) {
		ResultHolder result = (ResultHolder)obj;
		// Decremented before the generation check, so a stale result still releases its pending
		// slot.
		this.pendingCount.value--;
		// Only results for the current host generation touch the views.
		if (this.expectedEpoch == this.host.generation) {
			Object value = result.value;
			boolean failed = value instanceof FailedResult;
			FlagHolder searching = this.searching;
			if (!failed) {
				EngineState engineState = (EngineState)value;
				String preedit = engineState.preedit;
				this.hasText.value = preedit.length() > 0;
				String commit = engineState.commit;
				int index = 0;
				if (commit.length() > 0) {
					CompareUtils.insertText(this.editText, commit);
				}
				LinearLayout linearLayout = this.candidateContainer;
				// The row is rebuilt from scratch: the preedit label when there is text, then one
				// button per candidate.
				linearLayout.removeAllViews();
				if (this.hasText.value) {
					linearLayout.addView(this.host.createLabel(preedit, 12.0f));
				}
				for (Object candidate : engineState.candidates) {
					int next = index + 1;
					// Guards the index against int overflow. This is reachable only with more than
					// Integer.MAX_VALUE candidates.
					if (index < 0) {
						Lists.throwIndexOverflow();
						throw null;
					}
					KeyboardPanels keyboardPanels = this.host;
					// Each button carries its own position through DeferredStep. Width -2 is
					// WRAP_CONTENT and height is 38 dp.
					linearLayout.addView(keyboardPanels.createButton((String)candidate, new DeferredStep((A2.v_2) this.pendingCount, (A2.x_2) this.clickIndex, index)), new LinearLayout.LayoutParams(-2, keyboardPanels.dp(38)));
					index = next;
				}
				// A search starts only after the last pending result arrives. Its query is the
				// trimmed field text.
				if (searching.value && this.pendingCount.value == 0) {
					String query = this.editText.getText().toString();
					this.host.text = StringTools.trim(query).toString();
					PanelScreens.open(this.host, this.host.expanded);
				}
			}
			// On failure searching stops and the search view is enabled again, so the user can
			// retry.
			if (ResultHolder.exceptionOf(value) != null) {
				searching.value = false;
				this.searchView.setEnabled(true);
				this.host.onSwipe.l("\u641c\u7d22\u62fc\u97f3\u6682\u4e0d\u53ef\u7528\uff0c\u53ef\u5207\u6362\u82f1\u6587");
			}
		}
		return Done.INSTANCE;
	}
}
