package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import cloudstub.Market;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/** The device's part that Robolectric leaves to the host: the download service finishing the downloads the app queued. */
public final class HostDevice {
    private HostDevice() {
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
