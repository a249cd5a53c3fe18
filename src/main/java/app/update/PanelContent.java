/*
 * Renders one button whose click action is a BrowserLauncher built from the fields. That action is
 * rebuilt only when a checked input reports a change or composer.L returns K.k_2.a; otherwise the
 * value from composer.L is reused. The two constructors fill the untyped fields config, handle,
 * context and extra with different types and set mode to match, and j casts them back by mode.
 * Mode 0 gives the button the fixed ActionLambdas.buttonContent. Mode 1 builds content from label
 * and enabledState.
 */
package app.update;

import android.content.Context;

import org.json.JSONObject;

import app.audio.AudioPlayer;
import app.cloud.WordbookRepository;
import app.ui.DictionaryPanels;

public final class PanelContent
implements z2.e_2
{
	/**
	 * Set to 0 by the wordbook constructor and to 1 by the other one, and fixed for the instance's
	 * life, so j always takes the same branch.
	 */
	public final int mode;
	/**
	 * Holds the K2.y_2 scope in mode 0 and the click action in mode 1.
	 */
	public final Object config;
	public final K.Z_2 enabledState;
	public final K.Z_2 pageState;
	public final K.Z_2 loadingState;
	/**
	 * Holds the WordbookRepository in mode 0 and the LocalModelPresentation in mode 1.
	 */
	public final Object handle;
	public final Object context;
	/**
	 * Holds the JSONObject in mode 0 and a fourth state in mode 1.
	 */
	public final Object extra;
	public final String label;
	
	/**
	 * Mode 1: context holds the AudioPlayer, config the action, handle the LocalModelPresentation and extra a
	 * fourth state.
	 */
	public PanelContent(K.Z_2 mutableState, K.Z_2 mutableState2, K.Z_2 mutableState3, K.Z_2 mutableState4, AudioPlayer audioPlayer, String string, LocalModelPresentation modelConfig, z2.a_2 action)
	{
		this.mode = 1;
		this.enabledState = mutableState;
		this.context = audioPlayer;
		this.config = action;
		this.pageState = mutableState2;
		this.loadingState = mutableState3;
		this.handle = modelConfig;
		this.label = string;
		this.extra = mutableState4;
	}
	
	/**
	 * Mode 0: config holds the scope, context the Context, handle the WordbookRepository and extra
	 * the JSONObject.
	 */
	public PanelContent(K.Z_2 mutableState, K.Z_2 mutableState2, K.Z_2 mutableState3, K2.y_2 scope, Context context, WordbookRepository wordbookRepository, String string, JSONObject jSONObject)
	{
		this.mode = 0;
		this.label = string;
		this.context = context;
		this.config = scope;
		this.handle = wordbookRepository;
		this.extra = jSONObject;
		this.enabledState = mutableState;
		this.pageState = mutableState2;
		this.loadingState = mutableState3;
	}
	
	@Override
	public final Object j(Object object, Object object2) {
		switch (this.mode) {
			case 0: {
				K.o_2 composer = (K.o_2) object;
				int changedFlags = ((Number) object2).intValue();
				int lowBits = changedFlags & 3;
				// Content is built unless the low two bits equal 2 and composer.B() returns true,
				// in which case only composer.R() runs. For example, flags 6 give low bits 2,
				// while flags 5 give 1 and always build.
				if (lowBits != 2 || !composer.B()) {
					composer.X(-1224400529);
					// Uses | rather than ||, so every composer call runs even after an earlier one
					// has already reported a change.
					boolean changed = composer.g(this.label) | composer.i((Context) this.context) | composer.i((K2.y_2) this.config);
					WordbookRepository wordbookRepository = (WordbookRepository) this.handle;
					boolean changed2 = changed | composer.i(wordbookRepository);
					JSONObject jSONObject = (JSONObject) this.extra;
					boolean changed3 = changed2 | composer.i(jSONObject);
					Object remembered = composer.L();
					// The three states are not among the checked inputs, so changing only them
					// keeps the earlier BrowserLauncher.
					if (changed3 || remembered == K.k_2.a) {
						Context context = (Context) this.context;
						K2.y_2 scope = (K2.y_2) this.config;
						String str = this.label;
						BrowserLauncher browserLauncher2 = new BrowserLauncher(this.enabledState, this.pageState, this.loadingState, scope, context, wordbookRepository, str, jSONObject);
						composer.h0(browserLauncher2);
						remembered = browserLauncher2;
					}
					z2.a_2 action = (z2.a_2) remembered;
					composer.p(false);
					// The content passed here does not take the label.
					H.s1_2.i(action, null, false, null, null, null, ActionLambdas.buttonContent, composer, 805306368, 510);
				} else {
					composer.R();
				}
				return l2.o_2.a;
			}
			default: {
				K.o_2 composer = (K.o_2) object;
				int changedFlags = ((Number) object2).intValue();
				int lowBits = changedFlags & 3;
				if (lowBits != 2 || !composer.B()) {
					composer.X(-1224400529);
					boolean changed = composer.g(this.enabledState);
					AudioPlayer audioPlayer = (AudioPlayer) this.context;
					// Extra is not checked here. A new label rebuilds the stored action, so it
					// matches the label the button content below takes.
					boolean changed2 = changed | composer.i(audioPlayer) | composer.g((z2.a_2) this.config) | composer.g(this.pageState) | composer.g(this.loadingState) | composer.g(this.label);
					LocalModelPresentation modelConfig = (LocalModelPresentation) this.handle;
					boolean changed3 = changed2 | composer.g(modelConfig);
					Object remembered = composer.L();
					if (changed3 || remembered == K.k_2.a) {
						// Here extra is passed as the third state and loadingState as the fourth,
						// an argument order different from the mode 0 BrowserLauncher call.
						BrowserLauncher browserLauncher3 = new BrowserLauncher(this.enabledState, this.pageState, (K.Z_2) this.extra, this.loadingState, audioPlayer, this.label, modelConfig, (z2.a_2) this.config);
						composer.h0(browserLauncher3);
						remembered = browserLauncher3;
					}
					z2.a_2 action = (z2.a_2) remembered;
					composer.p(false);
					// The content is built through S.j_2.d from a kind 3 DictionaryPanels over
					// label and enabledState.
					H.s1_2.i(action, null, false, null, null, null, S.j_2.d(1537773639, new DictionaryPanels(3, this.label, this.enabledState), composer), composer, 805306368, 510);
				} else {
					composer.R();
				}
				return l2.o_2.a;
			}
		}
	}
}
