/*
 * Process-wide owner of locally installed models: it keeps an install directory under app files,
 * an atomic selection file recording the active voice and translation, catalog specs loaded lazily
 * from assets, and state holders for installed models, descriptions, active selections, pending
 * work and busy status. Construction creates the directory, loads saved descriptions from shared
 * preferences and launches a VoicePackRefresh task on its own supervisor scope. The voices specs
 * drive id lookup, support checks, install paths and SHA-256 checking of parts. synthesize turns
 * short ASCII text into samples by chunking it, mapping chunks to int arrays and calling the
 * native synthesizer once per array. saveSelection writes the file before it updates the two
 * active-selection holders.
 */
package app.model.install;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.AtomicFile;

import app.common.CommonUtils;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.ListUtils;
import collections.MapsKt;

import contexts.CoroutineContexts;

import coroutines.Completion;
import coroutines.Coroutines;
import coroutines.DispatcherProvider;

import dev.lexi.keyboard.audio.SanoNative;

import files.FileUtils;

import flow.Deferred2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.FlowUtils;

import internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;

import resources.CloseableKt;

import kotlin.coroutines.CoroutineContext;

import sequences.Transform;

import support.SettingsCompanion;

import sync.Mutex;

import app.ui.KeyboardActionLambda;

import text.Charsets;
import text.StringsJvm;
import text.StringsKt;

import values.CachedPackage;

public final class VoiceModelManager {

    /**
     * Used only as the monitor that getInstance locks.
     */
    public static final SettingsCompanion cacheLock = new SettingsCompanion(21);
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed manager.
     */
    public static volatile VoiceModelManager instance;

    public final Context context;
    public final File modelDir;
    public final AtomicFile selectionFile;
    public final Mutex selectionState;
    public final CoroutineScope scope;
    public final Lazy<List<Spec>> voices;
    public final Lazy translations;
    public final MutableStateFlow<List<InstalledModel>> installed;
    public final SharedPreferences prefs;
    public final Deferred2 descriptions;
    public final Deferred2 activeVoice;
    public final Deferred2 activeTranslation;
    public final Deferred2 pending;
    public final Deferred2 busy;
    public final Completion job;

    public VoiceModelManager(final Context context) {
        // Keeps the application context, so the singleton does not hold on to a shorter-lived
        // context passed in.
        this.context = context.getApplicationContext();
        final File file = new File(this.context.getFilesDir(), "local-models");
        // A failed mkdirs throws and construction fails, and getInstance then leaves instance null
        // so a later call can try again.
        if (!file.isDirectory() && !file.mkdirs()) {
            throw new IllegalStateException("Check failed.");
        }
        this.modelDir = file;
        // AtomicFile lets a failed write be discarded with the previous selection left in place.
        this.selectionFile = new AtomicFile(new File(this.modelDir, "selection.json"));
        this.selectionState = new Mutex();
        this.scope = Coroutines.createScope(CoroutineContexts.plus(Coroutines.supervisorJob(), DispatcherProvider.background));
        // Assets are read only on the first getValue of each lazy, not during construction.
        this.voices = CommonUtils.createUnsafeLazy(new AssetLoader(this, 0));
        this.translations = CommonUtils.createUnsafeLazy(new AssetLoader(this, 1));
        this.installed = FlowUtils.stateOf(EmptyList.INSTANCE);
        this.prefs = this.context.getSharedPreferences("model-descriptions", 0);
        ArrayList list = new ArrayList();
        // Only String-valued preferences become descriptions, so an entry stored as an Integer,
        // for example, is skipped.
        for (final Map.Entry next : this.prefs.getAll().entrySet()) {
            final String key = (String) next.getKey();
            final Object value = next.getValue();
            final String str = (value instanceof String) ? (String) value : null;
            final CachedPackage h = (str != null) ? new CachedPackage(key, str) : null;
            if (h != null) {
                list.add(h);
            }
        }
        this.descriptions = FlowUtils.stateOf(MapsKt.toMap(list));
        this.activeVoice = FlowUtils.stateOf(null);
        this.activeTranslation = FlowUtils.stateOf(null);
        this.pending = FlowUtils.stateOf(null);
        this.busy = FlowUtils.stateOf(Boolean.FALSE);
        this.job = Coroutines.job();
        // Launched last, after every field is assigned, because the task receives this manager.
        Coroutines.launch(this.scope, null, 0, new VoicePackRefresh(this), 3);
    }

    /**
     * The process-wide manager, created on first use under cacheLock.
     */
    public static final VoiceModelManager getInstance(final Context context) {
        // Reads the volatile field once and locks only while no instance exists yet.
        VoiceModelManager manager = instance;
        if (manager == null) {
            synchronized (cacheLock) {
                manager = instance;
                if (manager == null) {
                    manager = new VoiceModelManager(context);
                    instance = manager;
                }
            }
        }
        return manager;
    }

    public final File modelFile(final Spec spec) {
        final InstalledModel model = spec.model;
        // For example modelId "amy" at version 3 gives "amy-v3" inside modelDir, so each version
        // lives in its own directory.
        return new File(this.modelDir, model.modelId + "-v" + model.version);
    }

    public final void checkModelDir(final File file) {
        try {
            // Only direct children of the model directory may be removed
            if (!Intrinsics.areEqual(file.getCanonicalFile().getParentFile(), this.modelDir.getCanonicalFile())) {
                throw new IllegalStateException("Check failed.");
            }
            // A missing file passes; an existing one must make FileUtils.clean return true,
            // otherwise IllegalStateException is thrown.
            if (file.exists() && !FileUtils.clean(file)) {
                throw new IllegalStateException("文件未能清理，请重试");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Scans the voice specs in catalog order and returns the first whose modelId matches, throwing
     * IllegalArgumentException when none does; the first call loads the catalogs.
     */
    public final Spec findSpec(final String s) {
        Object element = null;
        for (final Object next : (List) this.voices.getValue()) {
            if (((Spec) next).model.modelId.equals(s)) {
                element = next;
                break;
            }
        }
        if (element == null) {
            throw new IllegalArgumentException("不支持的模型");
        }
        return (Spec) element;
    }

    public final Object synthesize(File modelDir, String str, final InstalledModel installedModel, Continuation<? super short[]> suspendLambda) {
        final CoroutineContext context = suspendLambda.getContext();
        // NFKC turns compatibility forms such as full-width letters into plain ASCII, and the
        // right single quote becomes an apostrophe, so "Don’t" later passes the ASCII check as
        // "Don't".
        final String normalize = Normalizer.normalize(str, Normalizer.Form.NFKC);
        Intrinsics.checkNotNullExpressionValue(normalize, "normalize(...)");
        final String string = StringsKt.trim(StringsJvm.replaceChar(normalize, '\u2019', '\'')).toString();
        int offset = 0;
        // After trimming, the text must have 1 to 240 chars; anything else skips to the final
        // throw.
        if (string.length() > 0 && string.length() <= 240) {
            final int length = string.length();
            int index = 0;
            // Only printable ASCII characters and line breaks are accepted
            while (index < length) {
                final char ch = string.charAt(index);
                // Allows space through tilde plus newline, so a tab or any non-ASCII char stops
                // the scan early and leads to the final throw.
                if ((' ' > ch || ch >= '\u007f') && ch != '\n') {
                    break;
                }
                ++index;
            }
            if (index == length) {
                // Checked only after the text is accepted, so text that fails the checks above
                // reports the text error even for a model of another runtime.
                if (!installedModel.runtime.equals("sanotts-amy-f32-v1")) {
                    throw new IllegalArgumentException("当前仅支持 Amy 声音模型");
                }
                final KeyboardActionLambda mergeRoot = new KeyboardActionLambda(context, modelDir, this, 3);
                final ArrayList list = new ArrayList();
                // Each chunk from splitIntoChunks goes through translateInChunks, which appends
                // int arrays to list for the native calls below.
                final ArrayList chunks = CommonUtils.splitIntoChunks(string, 96);
                final Iterator iterator = chunks.iterator();
                while (iterator.hasNext()) {
                    CommonUtils.translateInChunks(list, (engine.Translator) (Object) mergeRoot, (String) iterator.next());
                }
                final ArrayList list2 = new ArrayList(CollectionUtils.sizeOrDefault(list));
                final Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    final int[] array = (int[]) iterator2.next();
                    // Checks cancellation before each native call, so cancelling stops between
                    // arrays, but a call already running completes first.
                    Coroutines.ensureActive(context);
                    final SanoNative sanoNative = SanoNative.INSTANCE;
                    final String path = modelDir.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    list2.add(sanoNative.synthesizeAmy(path, array));
                }
                Coroutines.ensureActive(context);
                // A single result is returned as is, without copying.
                if (list2.size() == 1) {
                    return ListUtils.first(list2);
                }
                final Iterator iterator3 = list2.iterator();
                int n = 0;
                // Concatenates in order: results of 100 and 50 samples give a 150-sample array,
                // with the second copied in at offset 100.
                while (iterator3.hasNext()) {
                    n += ((short[]) iterator3.next()).length;
                }
                // Concatenate the synthesized chunks
                final short[] array2 = new short[n];
                final Iterator iterator4 = list2.iterator();
                while (iterator4.hasNext()) {
                    final short[] array3 = (short[]) iterator4.next();
                    System.arraycopy(array3, 0, array2, offset, array3.length);
                    offset += array3.length;
                }
                return array2;
            }
        }
        // Reached for empty or too-long text and for text with a char outside the allowed set.
        throw new IllegalArgumentException("请使用不超过 240 字符的英语单词或短句");
    }

    /**
     * Checks every part of spec under file and stops at the first failure. A part passes only if
     * it is a regular file of exactly the catalog size and its SHA-256, read in 32 KiB blocks and
     * joined with no separator through Transform(27), equals the part's hash string. A spec with
     * no parts passes.
     */
    public final void verifyParts(final File file, final Spec spec) {
        try {
            for (final Object part : spec.parts) {
                final Part next = (Part) part;
                final File file2 = new File(file, next.path);
                if (file2.isFile() && file2.length() == next.bytes) {
                    final MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    final FileInputStream fileInputStream = new FileInputStream(file2);
                    try {
                        final byte[] array = new byte[32768];
                        while (true) {
                            final int read = fileInputStream.read(array);
                            if (read < 0) {
                                break;
                            }
                            instance.update(array, 0, read);
                        }
                    } catch (final Throwable t) {
                        try {
                            throw t;
                        } finally {
                            CloseableKt.closeFinally(fileInputStream, t);
                        }
                    }
                    fileInputStream.close();
                    final byte[] digest = instance.digest();
                    Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                    if (Intrinsics.areEqual(ArrayUtils.joinToString(digest, "", new Transform(27), 30), next.hash)) {
                        continue;
                    }
                }
                // Reached for a missing file, a size mismatch or a hash mismatch, and the message
                // names the part's path.
                throw new IllegalStateException(("模型校验失败：" + next.path).toString());
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true if any catalog spec matches modelId, version and runtime exactly and passes the
     * platform rule for its category. A Translation spec that fails the platform rule does not end
     * the search, because later specs with the same id are still checked. An empty catalog gives
     * false.
     */
    public final boolean isSupported(final int version, final String modelId, final String runtime) {
        final List list = (List) this.voices.getValue();
        if (!list.isEmpty()) {
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                final Spec spec = (Spec) iterator.next();
                if (spec.model.modelId.equals(modelId)) {
                    final InstalledModel model = spec.model;
                    if (model.version == version && model.runtime.equals(runtime)) {
                        // Translation models need Android 9+ on an arm64 device
                        if (model.category.equals("Translation")) {
                            if (Build.VERSION.SDK_INT < 28) {
                                continue;
                            }
                            final String[] supportedAbis = Build.SUPPORTED_ABIS;
                            Intrinsics.checkNotNullExpressionValue(supportedAbis, "SUPPORTED_ABIS");
                            // Only the device's first listed ABI counts, so a device that lists
                            // arm64-v8a second is refused.
                            if (!Intrinsics.areEqual((0 == supportedAbis.length) ? null : supportedAbis[0], "arm64-v8a")) {
                                continue;
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A blank value deletes its key and any other value is stored, with apply writing in the
     * background. The state holder then gets the old map overridden by the new entries, with blank
     * values dropped: old {a:"x"} with update {a:" ", b:"y"} ends as {b:"y"} in both places.
     */
    public final void saveDescriptions(Map linkedHashMap) {
        final SharedPreferences.Editor edit = this.prefs.edit();
        for (final Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            final String s = (String) entry.getKey();
            final String s2 = (String) entry.getValue();
            if (StringsKt.isBlank(s2)) {
                edit.remove(s);
            }
            else {
                edit.putString(s, s2);
            }
        }
        edit.apply();
        final Deferred2 descriptions = this.descriptions;
        linkedHashMap = MapsKt.plus((Map) descriptions.getValue(), (Map) linkedHashMap);
        final LinkedHashMap m = new LinkedHashMap();
        for (final Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            if (!StringsKt.isBlank((String) entry2.getValue())) {
                m.put(entry2.getKey(), entry2.getValue());
            }
        }
        descriptions.getClass();
        descriptions.setValue(m);
    }

    /**
     * s is a model id and s2 a category: "Voice" replaces the active voice, "Translation" replaces
     * the translation, and any other category rewrites both current values. A null value is
     * written to the file as "" but kept as null in the holders. For example saveSelection("amy",
     * "Voice") with translation "t1" active writes {"active":"amy","translation":"t1"}.
     */
    public final void saveSelection(String s, final String s2) {
        try {
            final AtomicFile selectionFile = this.selectionFile;
            final FileOutputStream startWrite = selectionFile.startWrite();
            final String s3 = s2.equals("Voice") ? s : (String) this.activeVoice.getValue();
            String s4;
            if (s2.equals("Translation")) {
                s4 = s;
            }
            else {
                s4 = (String) this.activeTranslation.getValue();
            }
            try {
                if (s3 == null) {
                    s = "";
                }
                else {
                    s = s3;
                }
                String s5 = s4;
                if (s4 == null) {
                    s5 = "";
                }
                final String string = new JSONObject().put("active", s).put("translation", s5).toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                final byte[] bytes = string.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                startWrite.write(bytes);
                selectionFile.finishWrite(startWrite);
            }
            catch (final Exception ex) {
                // failWrite discards the partial write so the previous file stays, and the
                // exception then propagates before any holder changes.
                selectionFile.failWrite(startWrite);
                throw ex;
            }
            // Set only after finishWrite succeeds, so the holders never get ahead of what is on
            // disk.
            this.activeVoice.setValue(s3);
            this.activeTranslation.setValue(s4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final Object activate(final String s, final String s2, final Continuation<? super String> translationResultBinder) {
        // Runs OfflineTranslateTask on the background dispatcher and suspends the caller until it
        // completes; the task receives s2 before s.
        return Coroutines.withContext(DispatcherProvider.background, new OfflineTranslateTask(this, s2, s), translationResultBinder);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the original throwable unchanged, checked or not; the cast is erased, so no
        // wrapping or conversion occurs.
        throw (T) thrown;
    }
}
