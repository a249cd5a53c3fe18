package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningDetails;
import android.content.pm.SigningInfo;
import android.content.pm.parsing.result.ParseInput;
import android.content.pm.parsing.result.ParseResult;
import android.database.Cursor;
import android.os.Looper;

import cloudstub.Market;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.net.ssl.HttpsURLConnection;

import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The device's part that Robolectric leaves to the host: the installed app's signing certificate (the key that
 * stubs/cloud/make-files.sh makes at build time, which also signs the update the cloud stand-in serves), the reading of
 * a package's signature, and the download service finishing the downloads the app queued.
 */
public final class HostDevice {
    private HostDevice() {
    }

    /** Gives the installed app its signing certificate, as the device has it from the app's package. */
    public static final class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            try {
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

    /** SigningInfo as the framework has it (Robolectric's own stand-in of it reads nothing from a package). */
    @Implements(SigningInfo.class)
    public static final class RealSigningInfo {
    }

    /**
     * The package verifier's v1 (JAR) signature check, which Robolectric cannot run (the device's native zip code):
     * the JDK verifies each entry against the signature while reading it; every entry needs the same signer.
     */
    @Implements(className = "android.util.apk.ApkSignatureVerifier", isInAndroidSdk = false)
    public static final class ApkSignatures {
        @Implementation
        protected static ParseResult<SigningDetails> verify(ParseInput input, String apkPath, int minSignatureSchemeVersion) {
            if (minSignatureSchemeVersion > SigningDetails.SignatureSchemeVersion.JAR) {
                return input.error(PackageManager.INSTALL_PARSE_FAILED_NO_CERTIFICATES, "No APK Signature Scheme v2 signature in package " + apkPath);
            }
            try (JarFile jar = new JarFile(apkPath, true)) {
                Certificate[] signers = null;
                for (JarEntry entry : Collections.list(jar.entries())) {
                    if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) continue;
                    try (InputStream in = jar.getInputStream(entry)) {
                        in.readAllBytes();
                    }
                    Certificate[] certificates = entry.getCertificates();
                    if (certificates == null || signers != null && !Arrays.equals(signers, certificates)) {
                        return input.error(PackageManager.INSTALL_PARSE_FAILED_NO_CERTIFICATES, "Package " + apkPath + " has no certificates at entry " + entry.getName());
                    }
                    signers = certificates;
                }
                if (signers == null) return input.error(PackageManager.INSTALL_PARSE_FAILED_NO_CERTIFICATES, "Package " + apkPath + " has no certificates");
                Signature[] signatures = {new Signature(signers[0].getEncoded())};
                return input.success(new SigningDetails(signatures, SigningDetails.SignatureSchemeVersion.JAR));
            } catch (Exception error) {
                return input.error(PackageManager.INSTALL_PARSE_FAILED_NO_CERTIFICATES, "Failed to collect certificates from " + apkPath, error);
            }
        }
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
