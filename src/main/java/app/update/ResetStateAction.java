/*
 * Action that sets loadingState to true and errorState and resultState to null, then calls
 * AudioPlayer.stop with key. The states are reset before stop is called, so code run during stop
 * already reads the reset values.
 */
package app.update;

import app.audio.AudioPlayer;

public final class ResetStateAction
implements z2.a_2
{
	/**
	 * Only selects the switch branch in a(), and the constructor stores it as given.
	 */
	public final int mode;
	public final String key;
	public final K.Z_2 loadingState;
	public final AudioPlayer viewModel;
	public final K.Z_2 errorState;
	public final K.Z_2 resultState;
	
	/**
	 * Stores the arguments unchanged. key is later passed to stop as is.
	 */
	public ResetStateAction(AudioPlayer viewModel, String key, K.Z_2 loadingState, K.Z_2 mutableState2, K.Z_2 mutableState3, int i)
	{
		this.mode = i;
		this.viewModel = viewModel;
		this.key = key;
		this.loadingState = loadingState;
		this.errorState = mutableState2;
		this.resultState = mutableState3;
	}
	
	@Override
	public final Object a() {
		switch (this.mode) {
			case 0:
				this.loadingState.setValue(Boolean.TRUE);
				this.errorState.setValue(null);
				this.resultState.setValue(null);
				this.viewModel.stop(this.key);
				return l2.o_2.a;
			default:
				this.loadingState.setValue(Boolean.TRUE);
				this.errorState.setValue(null);
				this.resultState.setValue(null);
				this.viewModel.stop(this.key);
				return l2.o_2.a;
		}
	}
}
