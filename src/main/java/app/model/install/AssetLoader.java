/*
 * Builds model metadata from JSON assets bundled with the app, as a zero-argument function that
 * the manager wraps in lazies. Kind 0 reads two catalog assets, turns each catalog's "files" array
 * into Part records, sums their sizes, and pairs an InstalledModel with those parts in a Spec,
 * returning the specs in asset order. Any other kind reads amy-phoneme-ids.json, whose keys must
 * be single characters, and returns a map from character to integer id. Every I/O or JSON failure
 * leaves invoke unchecked through rethrow, so the first bad entry aborts the whole load.
 */
package app.model.install;

import collections.ArrayUtils;
import collections.CollectionUtils;

import kotlin.jvm.functions.Function0;

import internal.Intrinsics;

import io.TextStreams;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONObject;

import ranges.IntProgressionIterator;
import ranges.IntRange;

import resources.CloseableKt;

import sequences.SequenceIterable;
import sequences.SequenceIterator;
import sequences.SequencesKt;

import text.Charsets;

import util.RangesKt;

/**
 * Reads assets through manager.context, which the manager assigns before it creates these loaders,
 * so evaluating a lazy later always finds a context.
 */
public final class AssetLoader implements Function0 {

    /**
     * Picks the branch in invoke: 0 loads catalogs and any other value loads the phoneme table;
     * the manager builds its voices lazy with 0 and its translations lazy with 1.
     */
    public final int kind;
    public final VoiceModelManager manager;

    public AssetLoader(VoiceModelManager voiceModelManager, int kind) {
        this.kind = kind;
        this.manager = voiceModelManager;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    // Model catalogs bundled as assets
                    Iterable iterable = ArrayUtils.asList(new String[]{"sanotts-amy-catalog.json", "firefox-zh-en-catalog.json"});
                    // Presized to the number of catalog assets, giving one Spec per asset.
                    ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
                    for (String fileName : (Iterable<String>) iterable) {
                        InputStream open = this.manager.context.getAssets().open(fileName);
                        Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                        // Decodes the asset as UTF-8 through an 8 KiB buffer before parsing it as
                        // a whole.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(open, Charsets.UTF_8), 8192);
                        JSONObject jSONObject;
                        try {
                            jSONObject = new JSONObject(TextStreams.readText(reader));
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(reader, e);
                            }
                        }
                        reader.close();
                        JSONArray files = jSONObject.getJSONArray("files");
                        int index = 0;
                        // The upper bound is exclusive, so an empty "files" array gives a Spec
                        // with no parts and a total size of 0.
                        IntRange range = RangesKt.until(0, files.length());
                        ArrayList parts = new ArrayList(CollectionUtils.sizeOrDefault(range));
                        IntProgressionIterator rangeIterator = range.iterator();
                        while (rangeIterator.hasNext) {
                            JSONObject file = files.getJSONObject(rangeIterator.nextInt());
                            String path = file.getString("path");
                            Intrinsics.checkNotNullExpressionValue(path, "getString(...)");
                            // Read as a long so part sizes beyond the int range still fit.
                            long bytes = file.getLong("bytes");
                            String hash = file.getString("sha256");
                            Intrinsics.checkNotNullExpressionValue(hash, "getString(...)");
                            parts.add(new Part(bytes, path, hash));
                        }
                        int sampleRate;
                        // Only the "Voice" category needs a sampleRate key, and it must be
                        // positive; a missing key throws from getInt and 0 or less throws
                        // IllegalArgumentException, while other categories store 0 and never read
                        // the key.
                        if (Intrinsics.areEqual(jSONObject.getString("category"), "Voice")) {
                            sampleRate = jSONObject.getInt("sampleRate");
                            if (sampleRate <= 0) {
                                throw new IllegalArgumentException("\u58f0\u97f3\u6a21\u578b\u91c7\u6837\u7387\u65e0\u6548");
                            }
                        } else {
                            sampleRate = 0;
                        }
                        String id = jSONObject.getString("id");
                        Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                        String name = jSONObject.getString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                        String category = jSONObject.getString("category");
                        Intrinsics.checkNotNullExpressionValue(category, "getString(...)");
                        String language = jSONObject.getString("language");
                        Intrinsics.checkNotNullExpressionValue(language, "getString(...)");
                        String source = jSONObject.getString("source");
                        Intrinsics.checkNotNullExpressionValue(source, "getString(...)");
                        int version = jSONObject.getInt("version");
                        int size = parts.size();
                        // The model's size is the sum of its part sizes, for example parts of 1000
                        // and 24 bytes give 1024, and no top-level size field is read; index was
                        // set to 0 before the parts loop.
                        long totalBytes = 0L;
                        while (index < size) {
                            Object part = parts.get(index);
                            index++;
                            totalBytes += ((Part) part).bytes;
                        }
                        String runtime = jSONObject.getString("runtime");
                        Intrinsics.checkNotNullExpressionValue(runtime, "getString(...)");
                        // Argument order must match the InstalledModel constructor, with the
                        // summed size in the bytes slot and sampleRate last.
                        InstalledModel model = new InstalledModel(id, name, category, language, source, version, totalBytes, runtime, sampleRate);
                        // The Spec holds the same parts list that was built above.
                        list.add(new Spec(model, parts));
                    }
                    return list;
                }
                default: {
                    VoiceModelManager voiceModelManager = this.manager;
                    InputStream open = voiceModelManager.context.getAssets().open("amy-phoneme-ids.json");
                    Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                    BufferedReader reader = new BufferedReader(new InputStreamReader(open, Charsets.UTF_8), 8192);
                    JSONObject jSONObject;
                    try {
                        jSONObject = new JSONObject(TextStreams.readText(reader));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(reader, e);
                        }
                    }
                    reader.close();
                    Iterator<String> keys = jSONObject.keys();
                    Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                    SequenceIterable sequence = SequencesKt.asSequence(keys);
                    // Insertion-ordered, so the map keeps whatever order keys() yields.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterator it = ((SequenceIterator) sequence).iterator();
                    while (it.hasNext()) {
                        final String str = (String) it.next();
                        Intrinsics.checkNotNull(str);
                        // Each key must be exactly one UTF-16 char: "" throws
                        // NoSuchElementException and "ab" throws IllegalArgumentException, as does
                        // any character stored as a surrogate pair, and either failure ends the
                        // whole load.
                        final int length = str.length();
                        if (length == 0) {
                            throw new NoSuchElementException("Char sequence is empty.");
                        }
                        if (length != 1) {
                            throw new IllegalArgumentException("Char sequence has more than one element.");
                        }
                        // A value that is not an integer makes getInt throw, which also aborts the
                        // load.
                        linkedHashMap.put(Character.valueOf(str.charAt(0)), Integer.valueOf(jSONObject.getInt(str)));
                    }
                    return linkedHashMap;
                }
            }
        } catch (Throwable thrown) {
            // The throwable leaves with its own type, checked or not, and no wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
