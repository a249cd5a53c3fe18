/*
 * Serves small lookup tables read from JSON assets and hands out process-wide singletons of
 * ClipboardHistory, SettingsStore and UserRepository. Each table or singleton sits in a volatile
 * static field. It is built lazily on first call with a check, a lock on this repository object
 * and a second check, so later calls return without locking. The phrase and candidate hint maps
 * are read in full from common-phrases.json and candidate-hints.json. Lookups build Sense entries
 * tagged with the lexi:phrase: or lexi:hint: prefix.
 */
package app.lexicon;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class LexiconRepository {
    public static final LexiconRepository DEFAULT = new LexiconRepository();
    public static final LexiconRepository SHARED = new LexiconRepository();
    /**
     * Key-to-text map from candidate-hints.json, null until loadCandidateHint first fills it. This
     * class assigns it only while it is null, so the assets seen by the first successful caller
     * decide its contents.
     */
    public static volatile LinkedHashMap candidateHints;
    /**
     * Parsed common-phrases.json, null until loadPhrase first fills it. After that it is reused as
     * it is.
     */
    public static volatile LinkedHashMap phrases;

    /**
     * Builds the entry for hint text str2 under key str. Its id carries the lexi:hint: prefix so
     * that lookupHint can recover the key from it.
     */
    public static Sense makeHintEntry(String str, String str2) {
        String string = A2.k_2.l("lexi:hint:", str);
        m2.w_2 emptySet = m2.w_2.d;
        return new Sense(A2.k_2.l("lexi:hint:", str), str, str2, str, "", emptySet, 1000, "", "", null, null, null, 0, string, "hints-1", "simple", str2, 204288);
    }

    public final Sense loadPhrase(Context context, String str) {
        try {
            LinkedHashMap userDict;
            LinkedHashMap linkedHashMap;
            A2.m_2.e(context, "context");
            A2.m_2.e(str, "zh");
            LinkedHashMap linkedHashMap2 = phrases;
            // The fast path reads the volatile field without locking. On null, the field is read
            // again inside the lock so that only one thread parses the asset and the others reuse
            // its map.
            if (linkedHashMap2 == null) {
                synchronized (this) {
                    linkedHashMap = phrases;
                    if (linkedHashMap == null) {
                        InputStream inputStreamOpen = context.getApplicationContext().getAssets().open("common-phrases.json");
                        A2.m_2.d(inputStreamOpen, "open(...)");
                        Charset charset = I2.a_2.a;
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, charset);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        try {
                            // Every key of the JSON object becomes a map entry, in the object's
                            // key order. Any exception here propagates before phrases is assigned,
                            // so a later call tries again.
                            JSONObject jSONObject = new JSONObject(q0.e_2.g(bufferedReader));
                            Iterator itKeys = jSONObject.keys();
                            A2.m_2.d(itKeys, "keys(...)");
                            H2.i_2 keySequence = H2.k_2.Z(itKeys);
                            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                            Iterator it = ((H2.a_2) keySequence).iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                linkedHashMap3.put(next, jSONObject.getString((String) next));
                            }
                            linkedHashMap = linkedHashMap3;
                        } catch (Throwable th) {
                            q1.x_2.b(bufferedReader, th);
                            throw th;
                        }
                        bufferedReader.close();
                        phrases = linkedHashMap;
                        userDict = linkedHashMap;
                    } else {
                        userDict = linkedHashMap;
                    }
                }
            } else {
                userDict = linkedHashMap2;
            }
            // An unknown phrase returns null. A hit yields a Sense whose id and key are both
            // lexi:phrase: followed by the phrase, with the map value as the third argument.
            String str2 = (String) userDict.get(str);
            if (str2 == null) {
                return null;
            }
            String string = "lexi:phrase:".concat(str);
            // Only 外卖 has a gloss of its own here; any other phrase serves as its own gloss.
            String gloss = str.equals("外卖") ? "外带餐食；外送餐食" : str;
            m2.w_2 emptySet = m2.w_2.d;
            return new Sense("lexi:phrase:".concat(str), str, str2, gloss, "", emptySet, 1000, "", "", null, null, null, 0, string, "phrases-1", "simple", null, 466432);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final String loadCandidateHint(Context context, String str) {
        try {
            LinkedHashMap userDict;
            LinkedHashMap linkedHashMap;
            A2.m_2.e(context, "context");
            A2.m_2.e(str, "zh");
            LinkedHashMap linkedHashMap2 = candidateHints;
            if (linkedHashMap2 == null) {
                synchronized (this) {
                    linkedHashMap = candidateHints;
                    if (linkedHashMap == null) {
                        InputStream inputStreamOpen = context.getApplicationContext().getAssets().open("candidate-hints.json");
                        A2.m_2.d(inputStreamOpen, "open(...)");
                        Charset charset = I2.a_2.a;
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, charset);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        try {
                            JSONObject jSONObject = new JSONObject(q0.e_2.g(bufferedReader));
                            Iterator itKeys = jSONObject.keys();
                            A2.m_2.d(itKeys, "keys(...)");
                            H2.i_2 keySequence = H2.k_2.Z(itKeys);
                            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                            Iterator it = ((H2.a_2) keySequence).iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                linkedHashMap3.put(next, jSONObject.getString((String) next));
                            }
                            linkedHashMap = linkedHashMap3;
                        } catch (Throwable th) {
                            q1.x_2.b(bufferedReader, th);
                            throw th;
                        }
                        bufferedReader.close();
                        candidateHints = linkedHashMap;
                        userDict = linkedHashMap;
                    } else {
                        userDict = linkedHashMap;
                    }
                }
            } else {
                userDict = linkedHashMap2;
            }
            // Returns the stored text, or null for an unknown key. No Sense is built here;
            // lookupHint does that.
            return (String) userDict.get(str);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Stores the application context rather than the caller's, so the long-lived singleton does
     * not keep a short-lived context.
     */
    public final ClipboardHistory getClipboardHistory(Context context) {
        ClipboardHistory clipboardHistory;
        A2.m_2.e(context, "context");
        ClipboardHistory clipboardHistory2 = ClipboardHistory.instance;
        if (clipboardHistory2 != null) {
            return clipboardHistory2;
        }
        synchronized (this) {
            clipboardHistory = ClipboardHistory.instance;
            if (clipboardHistory == null) {
                Context applicationContext = context.getApplicationContext();
                A2.m_2.d(applicationContext, "getApplicationContext(...)");
                clipboardHistory = new ClipboardHistory(applicationContext);
                ClipboardHistory.instance = clipboardHistory;
            }
        }
        return clipboardHistory;
    }

    public final SettingsStore getPreferenceStore(Context context) {
        SettingsStore settingsStore;
        A2.m_2.e(context, "context");
        SettingsStore settingsStore2 = SettingsStore.instance;
        if (settingsStore2 != null) {
            return settingsStore2;
        }
        synchronized (this) {
            settingsStore = SettingsStore.instance;
            if (settingsStore == null) {
                settingsStore = new SettingsStore(context);
                SettingsStore.instance = settingsStore;
            }
        }
        return settingsStore;
    }

    /**
     * Uses the same double-checked pattern as getPreferenceStore, and likewise passes the caller's
     * context on unchanged.
     */
    public final UserRepository getHintStore(Context context) {
        UserRepository userRepository;
        A2.m_2.e(context, "context");
        UserRepository userRepository2 = UserRepository.instance;
        if (userRepository2 != null) {
            return userRepository2;
        }
        synchronized (this) {
            userRepository = UserRepository.instance;
            if (userRepository == null) {
                userRepository = new UserRepository(context);
                UserRepository.instance = userRepository;
            }
        }
        return userRepository;
    }

    /**
     * Tests str against the lexi:hint: marker with I2.m_2.h0 and derives a key with I2.f_2.y0. It
     * returns a hint entry only when loadCandidateHint finds that key, and null otherwise.
     */
    public final Sense lookupHint(Context context, String str) {
        A2.m_2.e(context, "context");
        if (I2.m_2.h0(str, "lexi:hint:")) {
            String key = I2.f_2.y0(str, "lexi:hint:");
            String strLoadCandidateHint = loadCandidateHint(context, key);
            if (strLoadCandidateHint != null) {
                return makeHintEntry(key, strLoadCandidateHint);
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
