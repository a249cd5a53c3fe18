/*
 * Click action for a skin listing. If the listing has a palette, only its id goes to the callback.
 * Otherwise a ToggleSkin task is built from the captured manager, JSON, repositories and installed
 * skin. Guarded by the revision state flag, that task is wrapped in a ResetFeedbackState and given
 * to K2.A_2.v with the stored coroutine scope.
 */
package app.update;

import androidx.compose.runtime.MutableState;

import app.cloud.CloudDownloadManager;
import app.cloud.WordbookRepository;
import app.skin.InstalledSkin;
import app.skin.SkinManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class LaunchOnceTask implements Function0 {

    public final JSONObject arg;
    public final SkinManager callback;
    public final boolean config;
    public final CloudDownloadManager coroutineScope;
    public final SkinListing repository;
    public final Function1 scope;
    public final WordbookRepository store;
    public final CoroutineScope listener;
    public final InstalledSkin viewModel;
    public final MutableState revision;
    public final MutableState installedSkinVersion;

    public LaunchOnceTask(SkinListing installedSkin, Function1 callback, boolean config, CloudDownloadManager downloadManager, JSONObject json, SkinManager skinManager, WordbookRepository wordbookRepository, InstalledSkin installedSkinVersion, CoroutineScope coroutineScope, MutableState launchedState, MutableState versionState) {
        this.repository = installedSkin;
        this.scope = callback;
        this.config = config;
        this.coroutineScope = downloadManager;
        this.arg = json;
        this.callback = skinManager;
        this.store = wordbookRepository;
        this.viewModel = installedSkinVersion;
        this.listener = coroutineScope;
        this.revision = launchedState;
        this.installedSkinVersion = versionState;
    }

    @Override
    public final Object invoke() {
        // A non-null palette bypasses all of the download and toggle work.
        if (this.repository.palette != null) {
            this.scope.invoke(this.repository.id);
        } else {
            // Built on every call without a palette, even when the flag below blocks the launch.
            ToggleSkin toggleSkin = new ToggleSkin(this.config, this.coroutineScope, this.arg, this.callback, this.repository, this.store, this.viewModel, null);
            Object obj = KeyboardComposables.styleOptions;
            MutableState mutableState = this.revision;
            // Launch only once while the state flag is unset.
            if (!(Boolean) mutableState.getValue()) {
                // The flag is set before the task is handed off, so repeat invocations are ignored
                // until something resets it to false.
                mutableState.setValue(Boolean.TRUE);
                // Receives the version state and the same flag, together with the toggle task.
                ResetFeedbackState resetFeedbackState = new ResetFeedbackState(toggleSkin, this.installedSkinVersion, mutableState, null);
                K2.A_2.v(this.listener, null, 0, resetFeedbackState, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
