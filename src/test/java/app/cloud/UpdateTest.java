/*
 * Checks for an app release on CloudServer, downloads its package through CloudDownloadManager and
 * the device's download service, and then either opens the install prompt or refuses the package.
 * The DevicePackages shadows replace the framework's package and signing-info handling for these
 * tests. checkAndDownload is shared by both tests. CheckUpdateTask fills found,
 * requestApkOrReportError enqueues the package and reports into the same status state, and
 * MarketTest.settled waits for the download's work to end. Outcomes are read from the manager's
 * apk status and its prefs.
 */
package app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import app.update.CheckUpdateTask;
import app.update.UpdateScreens;

import cloudstub.CloudServer;
import cloudstub.Market;

import host.DevicePackages;
import host.HostDevice;
import host.HostRunner;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The app update against the cloud stand-in: the sheet's 检查更新, the card's 内置下载 and 立即安装. */
@Config(shadows = {DevicePackages.class, DevicePackages.FrameworkSigningInfo.class})
@RunWith(HostRunner.class)
public class UpdateTest {
    private WordbookRepository repo;
    private CloudDownloadManager downloads;
    // status collects messages from both the check and the download request; empty means neither
    // reported a problem.
    private final MutableState<String> status = CloudApp.state("");

    @Before
    public void start() throws Exception {
        repo = CloudApp.freshInstall();
        // Clearing the singleton before getInstance gives each test a manager built after this
        // install.
        CloudDownloadManager.instance = null;
        downloads = CloudDownloadManager.Companion.getInstance(CloudApp.app());
    }

    @After
    public void stop() {
        CloudApp.stop();
    }

    /** The update section's check, then its card's 内置下载 and the device's download service; the release found. */
    private JSONObject checkAndDownload() throws Exception {
        MutableState<JSONObject> found = CloudApp.state(null);
        CloudApp.run((scope, c) -> new CheckUpdateTask(repo, found, CloudApp.state(false), status, null).invoke((CoroutineScope) scope, c));
        assertEquals("", status.getValue());
        // Any error message from the request is written into status, which must still be empty
        // afterwards.
        UpdateScreens.requestApkOrReportError(message -> {
            status.setValue(message);
            return Unit.INSTANCE;
        }, downloads, found.getValue());
        assertEquals("", status.getValue());
        // Reuses MarketTest's two waits, for the download record and for the download's work.
        MarketTest.settled(HostDevice.finishDownloads(CloudApp.app()).get(0));
        return found.getValue();
    }

    @Test
    public void updateFoundByTheCheckDownloadsAndOpensTheInstallPrompt() throws Exception {
        JSONObject release = checkAndDownload();
        // The default release has versionCode 43, matching the lexi-43.apk file name in the
        // content URI checked below.
        assertEquals(43, release.getInt("versionCode"));
        assertEquals("更新已下载，可以安装", downloads.getApkStatus().getValue());

        // 立即安装, on the app's screen, with the user's leave to install packages.
        Activity screen = Robolectric.setupActivity(Activity.class);
        // Grants the install-packages permission on the shadow package manager before
        // installReadyApk runs.
        shadowOf(CloudApp.app().getPackageManager()).setCanRequestPackageInstalls(true);
        downloads.installReadyApk(screen, release, message -> {
            status.setValue(message);
            return Unit.INSTANCE;
        });
        assertEquals("", status.getValue());
        // The prompt is the next activity started from screen: a view intent with the
        // package-archive MIME type, on a content URI under the app's downloads authority.
        Intent prompt = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, prompt.getAction());
        assertEquals("application/vnd.android.package-archive", prompt.getType());
        assertEquals("content://dev.lexi.keyboard.downloads/updates/lexi-43.apk", prompt.getData().toString());
    }

    @Test
    public void packageSignedWithAnotherKeyIsRefused() throws Exception {
        // A newer release on the server, signed with another key than the app's.
        Market market = CloudServer.shared().market;
        // Publishing appends a release with versionCode 44, newer than 43, so the check returns it
        // instead of the default one.
        market.publishRelease(new File(Market.MADE, "update-other.apk"), 44, "1.2.0");
        List<?> releases = market.releases;
        try {
            assertEquals(44, checkAndDownload().getInt("versionCode"));
        } finally {
            synchronized (releases) {
                // Removing the last release under the list's lock, in finally, undoes
                // publishRelease for later tests even when this one fails.
                releases.remove(releases.size() - 1);
            }
        }
        assertEquals("安装包签名与当前应用不一致", downloads.getApkStatus().getValue());
        // The refused package leaves no ready-apk entry in the manager's prefs.
        assertNull(downloads.getPrefs().getString("ready-apk", null));
    }
}
