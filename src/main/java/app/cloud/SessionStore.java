/*
 * Persists the signed-in CloudLogin in the "cloud-session" SharedPreferences file, encrypted with
 * an AES-GCM key kept in the Android Keystore, and mirrors it in the listener flow. saveSession
 * commits the stored value before updating the flow. restoreSession reads the value back, decrypts
 * it, parses it with UserParser and publishes the result, or null when anything fails. getSession,
 * getLogin and getFlow all return that same listener.
 */
package app.cloud;

import N2.d0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;

public final class SessionStore {
    public static final UserParser userParser = new UserParser();
    /**
     * Starts as null and changes only through saveSession or restoreSession.
     */
    public final d0_2 listener;
    public final SharedPreferences prefs;

    public final kotlinx.coroutines.flow.MutableStateFlow<CloudLogin> getSession() {
        return listener;
    }

    public final kotlinx.coroutines.flow.MutableStateFlow<CloudLogin> getLogin() {
        return listener;
    }

    public final kotlinx.coroutines.flow.MutableStateFlow<CloudLogin> getFlow() {
        return listener;
    }

    public SessionStore(Context context) {
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        this.prefs = context.getApplicationContext().getSharedPreferences("cloud-session", 0);
        // The flow starts empty. restoreSession must be called to load any saved login.
        this.listener = N2.T_2.b(null);

    }

    // Stores the session as Base64(IV + AES-GCM ciphertext); a null session clears it.
    public final void saveSession(CloudLogin session) {
        try {
            if (session == null) {
                // commit is synchronous and returns false on failure, which becomes an
                // IllegalStateException. The flow is cleared only after the removal succeeds.
                if (!this.prefs.edit().remove("session").commit()) {
                    throw new IllegalStateException("Check failed.");
                }
                this.listener.i(null);
                return;
            }
            JSONObject sessionJson = new JSONObject()
                    .put("token", session.token);
            CloudUser user = session.user;
            // This JSON shape must stay in step with what UserParser.parseUser reads, or restored
            // sessions fail to parse.
            String string = sessionJson.put("user", new JSONObject().put("id", user.id).put("username", user.username).put("email", user.email).put("role", user.role)).toString();
            A2.m_2.d(string, "toString(...)");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is ENCRYPT_MODE. With no IV supplied, the cipher picks a fresh IV on every
            // call, and restoreSession expects it to be 12 bytes long.
            cipher.init(1, getOrCreateKey());
            byte[] iv = cipher.getIV();
            A2.m_2.d(iv, "getIV(...)");
            byte[] bytes = string.getBytes(I2.a_2.a);
            A2.m_2.d(bytes, "getBytes(...)");
            byte[] encrypted = cipher.doFinal(bytes);
            A2.m_2.d(encrypted, "doFinal(...)");
            int length = iv.length;
            int length2 = encrypted.length;
            // The stored layout is the IV followed by the ciphertext with its 16-byte tag. A
            // 12-byte IV and a 100-byte plaintext give 12 + 116 = 128 bytes.
            byte[] combined = Arrays.copyOf(iv, length + length2);
            System.arraycopy(encrypted, 0, combined, length, length2);
            A2.m_2.b(combined);
            // Flag 2 is Base64.NO_WRAP, so the stored string has no line breaks. restoreSession
            // decodes with the same flag.
            String encoded = Base64.encodeToString(combined, 2);
            if (!this.prefs.edit().putString("session", encoded).commit()) {
                throw new IllegalStateException("Check failed.");
            }
            // The flow changes only after the commit succeeds, so observers here never see a login
            // that was not written.
            this.listener.j(null, session);
        } catch (Throwable th) {
            // rethrow throws the original Throwable unchanged, checked exceptions included,
            // without wrapping it.
            throw rethrow(th);
        }
    }

    public final void restoreSession() {
        Object restored = null;
        // With nothing stored, the flow keeps its current value.
        String string = this.prefs.getString("session", null);
        if (string == null) {
            return;
        }
        try {
            byte[] bytes = Base64.decode(string, 2);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKey key = getOrCreateKey();
            // The first 12 bytes are the GCM IV, the rest is the ciphertext.
            a.a_2.F(12, bytes.length);
            byte[] iv = Arrays.copyOfRange(bytes, 0, 12);
            A2.m_2.d(iv, "copyOfRange(...)");
            // Mode 2 is DECRYPT_MODE, and 128 is the tag length in bits, matching the 16-byte tag
            // that encryption appended.
            cipher.init(2, key, new GCMParameterSpec(128, iv));
            a.a_2.F(bytes.length, bytes.length);
            byte[] encrypted = Arrays.copyOfRange(bytes, 12, bytes.length);
            A2.m_2.d(encrypted, "copyOfRange(...)");
            // doFinal checks the GCM tag and throws when the data or the key no longer match, for
            // example after a new key was generated under the alias.
            byte[] decrypted = cipher.doFinal(encrypted);
            A2.m_2.d(decrypted, "doFinal(...)");
            restored = UserParser.parseUser(new JSONObject(new String(decrypted, I2.a_2.a)));
        } catch (Throwable th) {
            // Bad Base64, a tag mismatch, too-short data or malformed JSON all end up here instead
            // of propagating out of restoreSession.
            restored = C2.a_2.n(th);
        }
        d0_2 state = this.listener;
        if (restored instanceof l2.j_2) {
            restored = null;
        }
        // The stored preference is not removed when decoding fails, so a later restore reads it
        // again.
        state.i(restored);
    }

    /**
     * Loads the key stored under lexi-cloud-session, or generates one with purposes 3 (encrypt 1 |
     * decrypt 2), GCM block mode and no padding, matching the transformation both methods request.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key storedKey = keyStore.getKey("lexi-cloud-session", null);
        // An entry that is not a SecretKey is treated as absent, and a new key is generated under
        // the same alias.
        SecretKey secretKey = storedKey instanceof SecretKey ? (SecretKey) storedKey : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder("lexi-cloud-session", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
        SecretKey generatedKey = keyGenerator.generateKey();
        A2.m_2.d(generatedKey, "generateKey(...)");
        return generatedKey;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
