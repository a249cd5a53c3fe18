/*
 * Tests the model market and the skin store. Each loads listings from CloudServer.shared() through
 * the app's loaders and enqueues a download with CloudDownloadManager. HostDevice.finishDownloads
 * then completes the device downloads, and settled waits for the app's per-download work to end.
 * The VoiceModelManager, SkinManager and CloudDownloadManager singletons are cleared before each
 * test so no manager carries over, and ShadowStatFs gives the model directory free space. Results
 * are read from status states, installed lists, settings entries, and the market's recorded
 * events, which posted searches.
 */
package app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.lexicon.SettingsStore;
import app.model.install.InstalledModel;
import app.model.install.VoiceModelManager;
import app.skin.InstalledSkin;
import app.skin.SkinManager;
import app.update.LaunchOnceTask;
import app.update.LoadSkins;
import app.update.ModelMarketLoaderKt;
import app.update.SkinListing;

import cloudstub.CloudServer;
import cloudstub.Market;

import host.HostDevice;
import host.HostRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

/** The model market and the skin store against the cloud stand-in, their downloads finished by the host's part. */
@RunWith(HostRunner.class)
public class MarketTest {
    private WordbookRepository repo;
    private CloudDownloadManager downloads;
    private Market market;
    /**
     * loading and error are shared by every loader a test runs; error must stay empty for a load
     * to count as successful.
     */
    private final MutableState<Boolean> loading = CloudApp.state(false);
    private final MutableState<String> error = CloudApp.state("");

    @Before
    public void start() throws Exception {
        // This device: arm64 first (the translation engine needs it), with room for models.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[] {"arm64-v8a"});
        // A new install per test; the static instances cleared next make the following getInstance
        // calls build managers for this install.
        repo = CloudApp.freshInstall();
        market = CloudServer.shared().market;
        VoiceModelManager.instance = null;
        SkinManager.instance = null;
        CloudDownloadManager.instance = null;
        // Built after its instance field is cleared, so downloads is a new manager for this test.
        downloads = CloudDownloadManager.Companion.getInstance(CloudApp.app());
        // Registers 1000 total, free and available blocks for the model directory, so a free-space
        // check finds room. The path comes from the VoiceModelManager built here.
        ShadowStatFs.registerStats(VoiceModelManager.getInstance(CloudApp.app()).modelDir, 1000, 1000, 1000);
    }

    @After
    public void stop() {
        CloudApp.stop();
    }

    /**
     * Runs loadModelMarket to completion and returns what it stored in models; the two null states
     * it gets are not inspected, and a set error fails the test.
     */
    private List<JSONObject> market() throws Exception {
        MutableState<List<JSONObject>> models = CloudApp.state(new ArrayList<>());
        VoiceModelManager manager = VoiceModelManager.getInstance(CloudApp.app());
        CloudApp.run((scope, c) -> ModelMarketLoaderKt.loadModelMarket(repo, manager, downloads, models, CloudApp.state(null), CloudApp.state(null), loading, error, c));
        assertEquals("", error.getValue());
        return models.getValue();
    }

    /** Waits until the device's download id has been handed to the app's work and that work has ended. */
    static void settled(long id) throws InterruptedException {
        // The download manager's prefs hold an entry keyed by the download id while the app still
        // tracks that download.
        SharedPreferences records = CloudDownloadManager.Companion.getInstance(CloudApp.app()).getPrefs();
        // First wait: the id's entry is gone, or its JSON text records a failed completion; either
        // ends the app's handling of that device download.
        CloudApp.await(() -> !records.contains(String.valueOf(id)) || records.getString(String.valueOf(id), "").contains("\"completionFailed\":true"));
        CloudApp.await(() -> {
            try {
                // Second wait: the unique work named download-<id> exists and is finished.
                // isFinished covers succeeded, failed and cancelled; an empty list means the work
                // is not enqueued yet, so the wait goes on.
                List<WorkInfo> work = WorkManager.getInstance(CloudApp.app()).getWorkInfosForUniqueWork("download-" + id).get();
                return !work.isEmpty() && work.get(0).getState().isFinished();
            } catch (ExecutionException error) {
                throw new AssertionError(error);
            } catch (InterruptedException error) {
                throw new AssertionError(error);
            }
        });
    }

    /** Whether the stand-in has had event posted to path (its JSON is the host's, read here as text). */
    private boolean posted(String path, String event) {
        // The loop holds the list's own lock, so appends that synchronize on the same list cannot
        // interleave with the read.
        List<?> events = market.events;
        synchronized (events) {
            for (Object posted : events) {
                try {
                    // Each entry is parsed from its string form and must match both path and
                    // body.event exactly; a malformed entry fails the test rather than being
                    // skipped.
                    JSONObject read = new JSONObject(String.valueOf(posted));
                    if (read.getString("path").equals(path) && read.getJSONObject("body").getString("event").equals(event)) return true;
                } catch (JSONException error) {
                    throw new AssertionError(error);
                }
            }
        }
        return false;
    }

    @Test
    public void marketListsWhatFitsThisAppAndItsDownloadEndsInstalled() throws Exception {
        List<JSONObject> models = market();
        // The stand-in also lists a voice for a newer app version, which the market leaves out.
        assertEquals(1, models.size());
        assertEquals("firefox-zh-en", models.get(0).getString("id"));

        // The sheet's 下载, then the device's download service.
        downloads.enqueueDownload(models.get(0), "model");
        assertEquals("已加入下载队列", downloads.getModelStatus().getValue());
        // finishDownloads completes the pending device downloads and returns their ids; exactly
        // one is expected here.
        List<Long> finished = HostDevice.finishDownloads(CloudApp.app());
        assertEquals(1, finished.size());
        settled(finished.get(0));
        assertEquals("已安装 中英离线翻译", downloads.getModelStatus().getValue());
        List<InstalledModel> installed = VoiceModelManager.getInstance(CloudApp.app()).installed.getValue();
        assertEquals("firefox-zh-en", installed.get(0).modelId);
        // The event is posted asynchronously, so the test waits for it rather than checking once.
        CloudApp.await(() -> posted("/v1/models/firefox-zh-en/events", "downloaded"));
    }

    @Test
    public void downloadWhoseHashDoesNotMatchIsRefused() throws Exception {
        JSONObject model = market().get(0);
        // The file name is the URL's last path segment; a URL ending in /files/voice.bin gives
        // voice.bin, the key into market.files.
        String name = model.getString("url").substring(model.getString("url").lastIndexOf('/') + 1);
        byte[] served = market.files.get(name);
        byte[] damaged = served.clone();
        // Flipping the low bit of the middle byte keeps the size but changes the content, so only
        // a hash check can notice it; for a 10-byte file, byte 5 changes.
        damaged[damaged.length / 2] ^= 1;
        market.files.put(name, damaged);
        try {
            downloads.enqueueDownload(model, "model");
            settled(HostDevice.finishDownloads(CloudApp.app()).get(0));
        } finally {
            // Restoring the original bytes in finally keeps the shared market serving intact files
            // to later tests, even when this one fails.
            market.files.put(name, served);
        }
        assertEquals("下载文件校验失败", downloads.getModelStatus().getValue());
        assertTrue(VoiceModelManager.getInstance(CloudApp.app()).installed.getValue().isEmpty());
        // After the refused download, no model is installed and no pending download ids remain.
        assertTrue(downloads.getPendingDownloadIds().isEmpty());
    }

    @Test
    public void skinStoreListsDownloadsAndAppliesASkin() throws Exception {
        SkinManager skins = SkinManager.Companion.getInstance(CloudApp.app());
        MutableState<List<JSONObject>> listed = CloudApp.state(new ArrayList<>());
        // LoadSkins is invoked directly with the run's scope and continuation; the first listed
        // skin must be sea.
        CloudApp.run((scope, c) -> new LoadSkins(repo, skins, downloads, listed, loading, error, null).invoke((CoroutineScope) scope, c));
        assertEquals("", error.getValue());
        JSONObject sea = listed.getValue().get(0);
        assertEquals("sea", sea.getString("id"));

        // The store's cell, as KeyboardComposables builds it: a skin not installed yet is downloaded...
        SkinListing listing = new SkinListing("sea", sea.getString("name"), sea.getString("category"), null, sea, 8);
        // download set to true takes the download path; the device download is then finished and
        // settled the same way as a model's.
        tap(listing, true, sea, skins, null);
        settled(HostDevice.finishDownloads(CloudApp.app()).get(0));
        assertEquals("已安装 海", downloads.getSkinStatus().getValue());
        InstalledSkin installed = skins.installedSkins.getValue().get(0);
        assertEquals("sea", installed.skinId);

        // ...and an installed one is applied: the keyboard's theme, and the server hears of it.
        tap(listing, false, sea, skins, installed);
        // tap only waits for busy to clear, so the theme entry, written as skin: plus the id, is
        // awaited separately.
        CloudApp.await(() -> "skin:sea".equals(SettingsStore.Companion.get(CloudApp.app()).entriesFlow.getValue().get("theme")));
        CloudApp.await(() -> posted("/v1/skins/sea/events", "activated"));
    }

    /**
     * Runs the cell's LaunchOnceTask on a new IO scope and waits until busy is false; an empty
     * message afterwards means the task reported no error. Its id callback discards the id.
     */
    private void tap(SkinListing listing, boolean download, JSONObject sea, SkinManager skins, InstalledSkin installed) throws InterruptedException {
        MutableState<Boolean> busy = CloudApp.state(false);
        MutableState<String> message = CloudApp.state("");
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        new LaunchOnceTask(listing, id -> Unit.INSTANCE, download, downloads, sea, skins, repo, installed, scope, busy, message).invoke();
        CloudApp.await(() -> !busy.getValue());
        assertEquals("", message.getValue());
    }
}
