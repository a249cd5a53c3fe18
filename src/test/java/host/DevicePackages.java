package host;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningDetails;
import android.content.pm.SigningInfo;
import android.content.pm.parsing.result.ParseInput;
import android.content.pm.parsing.result.ParseResult;

import java.io.InputStream;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's package verifier reading a package's v1 (JAR) signature, which Robolectric cannot run (the device's
 * native zip code): the JDK verifies each entry against the signature while reading it, and every entry needs the same
 * signer. SigningInfo is the framework's own (Robolectric's stand-in of it reads nothing from a package).
 */
@Implements(className = "android.util.apk.ApkSignatureVerifier", isInAndroidSdk = false)
public class DevicePackages {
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
            return input.success(new SigningDetails(new Signature[] {new Signature(signers[0].getEncoded())}, SigningDetails.SignatureSchemeVersion.JAR));
        } catch (Exception error) {
            return input.error(PackageManager.INSTALL_PARSE_FAILED_NO_CERTIFICATES, "Failed to collect certificates from " + apkPath, error);
        }
    }

    /** SigningInfo as the framework has it. */
    @Implements(SigningInfo.class)
    public static class FrameworkSigningInfo {
    }
}
