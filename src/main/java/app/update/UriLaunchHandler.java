/*
 * Callback that receives a Uri. When the Uri is non-null, it builds an ImportModel from the
 * AudioPlayer, the VoiceModelManager, the Uri, the scope and the launcher. It passes that
 * ImportModel, the scope, the three states and the launcher to UpdateScreens.startPlaybackIfIdle.
 */
package app.update;

import app.audio.AudioPlayer;
import app.model.install.VoiceModelManager;

import android.net.Uri;

public final class UriLaunchHandler
implements z2.c_2
{
	public final VoiceModelManager repository;
	public final H.W1_2 launcher;
	public final K.Z_2 stateA;
	public final K.Z_2 stateB;
	public final K.Z_2 stateC;
	public final K2.y_2 settings;
	public final AudioPlayer viewModel;
	
	public UriLaunchHandler(AudioPlayer viewModel, VoiceModelManager liveDataRepository, K2.y_2 scope, H.W1_2 managedActivityResultLauncher, K.Z_2 mutableState, K.Z_2 mutableState2, K.Z_2 mutableState3)
	{
		this.viewModel = viewModel;
		this.repository = liveDataRepository;
		this.settings = scope;
		this.launcher = managedActivityResultLauncher;
		this.stateA = mutableState;
		this.stateB = mutableState2;
		this.stateC = mutableState3;
	}
	
	@Override
	public final Object l(Object object) {
		Uri uri = (Uri) object;
		// A null Uri skips the whole call, and the method still returns l2.o_2.a.
		if (uri != null) {
			// ImportModel receives null as its last argument, and the same launcher object is
			// passed both to ImportModel and directly to startPlaybackIfIdle.
			UpdateScreens.startPlaybackIfIdle(this.settings, this.stateA, this.stateB, this.stateC, (androidx.compose.material3.SnackbarHostState) (Object) this.launcher, (kotlin.jvm.functions.Function2) (Object) new ImportModel(this.viewModel, this.repository, uri, this.settings, this.launcher, null));
		}
		return l2.o_2.a;
	}
}
