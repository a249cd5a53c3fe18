package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningDetails;
import android.content.pm.SigningInfo;
import android.database.Cursor;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import cloudstub.Market;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;

import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The device's part that Robolectric leaves to the host: the installed app's signing certificate, and the download
 * service finishing the downloads the app queued.
 */
public final class HostDevice {
    private HostDevice() {
    }

    /**
     * Gives the installed app its signing certificate, as the device has it from the app's package: the key "release"
     * that stubs/cloud/make-files.sh makes at build time, which also signs the update the cloud stand-in serves.
     */
    public static final class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            try {
                repostDroppedMainDispatch();
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(new File(Market.MADE, "host.p12"))) {
                    keys.load(in, Market.PASSWORD);
                }
                Signature[] signers = {new Signature(keys.getCertificate("release").getEncoded())};
                Context app = RuntimeEnvironment.getApplication();
                PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
                info.signatures = signers;
                info.signingInfo = new SigningInfo(new SigningDetails(signers, SigningDetails.SignatureSchemeVersion.JAR));
            } catch (Exception error) {
                throw new IllegalStateException(error);
            }
        }
    }

    /**
     * Compose's main-thread dispatcher, which the sandbox keeps from test to test, as a process that goes on has it.
     * Work that an earlier test's threads handed to it after that test ended was posted to a main looper that was then
     * reset: the dispatch stayed scheduled with its message gone, and no later Compose screen in the sandbox was
     * composed. That dispatch is posted again.
     */
    private static void repostDroppedMainDispatch() throws ReflectiveOperationException {
        Field delegate = AndroidUiDispatcher.class.getDeclaredField("Main$delegate");
        delegate.setAccessible(true);
        if (!((Lazy<?>) delegate.get(null)).isInitialized()) return;
        AndroidUiDispatcher main = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Field lock = AndroidUiDispatcher.class.getDeclaredField("lock");
        lock.setAccessible(true);
        boolean dropped = false;
        synchronized (lock.get(main)) {
            for (String name : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                Field scheduled = AndroidUiDispatcher.class.getDeclaredField(name);
                scheduled.setAccessible(true);
                dropped |= scheduled.getBoolean(main);
                scheduled.setBoolean(main, false);
            }
        }
        if (dropped) main.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
    }

    /**
     * The download service at work: each download the app queued is fetched from its address to its destination,
     * marked successful (or failed), and DOWNLOAD_COMPLETE is broadcast to the app. Returns the finished ids.
     */
    public static List<Long> finishDownloads(Context context) throws Exception {
        DownloadManager manager = context.getSystemService(DownloadManager.class);
        ShadowDownloadManager shadow = Shadow.extract(manager);
        List<Long> finished = new ArrayList<>();
        try (Cursor cursor = manager.query(new DownloadManager.Query())) {
            while (cursor.moveToNext()) {
                int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                if (status != DownloadManager.STATUS_SUCCESSFUL && status != DownloadManager.STATUS_FAILED) {
                    finished.add(cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)));
                }
            }
        }
        for (long id : finished) {
            ShadowDownloadManager.ShadowRequest request = Shadow.extract(shadow.getRequest(id));
            try {
                HttpsURLConnection connection = (HttpsURLConnection) new URL(request.getUri().toString()).openConnection();
                // The device trusts the stand-in's certificate (make-files.sh), as it trusts the server's.
                connection.setSSLSocketFactory(Market.tls().getSocketFactory());
                File file = new File(request.getDestination().getPath());
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                    long size = in.transferTo(out);
                    request.setTotalSize(size);
                    request.setBytesSoFar(size);
                }
                request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (Exception error) {
                request.setStatus(DownloadManager.STATUS_FAILED);
            }
            context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id).setPackage(context.getPackageName()));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return finished;
    }
}
