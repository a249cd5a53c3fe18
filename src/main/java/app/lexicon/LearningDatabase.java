/*
 * Opens a bundled read-only SQLite learning database and merges its senses with those from a
 * lazily opened CedictDatabase, the cloud prefs store, LexiconRepository phrases and hints, and
 * SeedEntries. The constructor copies the asset into the files directory once, under a name keyed
 * by the manifest SHA-256, and checks the digest, integrity and schema version before the copy is
 * used. Lookup methods query each source in turn, concatenate the results in a fixed source order
 * and drop duplicates where noted. attachLearningData then adds phonetic, tags and frequency from
 * the learning database. The shared state is the learning handle db, the hash, and the helper
 * field that getCedict fills on first use; close releases both handles.
 */
package app.lexicon;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.cloud.ReleaseEventReporter;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.StringsKt;

public final class LearningDatabase {
    /**
     * Null until getCedict first runs; close only closes it if it was created.
     */
    public CedictDatabase helper;
    public final Context appContext;
    /**
     * Manifest SHA-256 of the bundled database; it names the copied file, is stamped on every
     * sense built by readSenses, and forms the rules marker in attachLearningData.
     */
    public final String hash;
    /**
     * Read-only handle to the verified copy; every learning-database query in this class goes
     * through it.
     */
    public final SQLiteDatabase db;

    /**
     * Any failure, checked or not, is rethrown unchanged through sneakyThrow, so IO, JSON and
     * digest errors reach the caller without being wrapped or declared.
     */
    public LearningDatabase(Context context) {
        try {
            this.appContext = context.getApplicationContext();
            InputStream stream = context.getAssets().open("learning-manifest.json");
            InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
            String string;
            try (BufferedReader bufferedReader = new BufferedReader(reader, 8192)) {
                // Closing the buffered reader also closes the reader and asset stream beneath it.
                string = new JSONObject(TextStreamsKt.readText(bufferedReader)).getString("sha256");
            }
            Pattern pattern = Pattern.compile("");
            // The manifest value goes into file names below, so it must match the pattern first;
            // otherwise construction fails with IllegalArgumentException.
            if (!pattern.matcher(string).matches()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            hash = string;
            File file = new File(context.getFilesDir(), "learning-" + hash + "");
            // The bundled database is copied once per manifest hash and verified before it is used.
            synchronized (LearningDatabase.class) {
                if (!file.exists()) {
                    // The copy is written to a temporary name and renamed only after every check
                    // passes; if a check fails, the final name never exists and the next
                    // construction tries the copy again.
                    File tempFile = new File(context.getFilesDir(), "learning-" + hash + ".tmp");
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    // The digest is updated as bytes stream through the copy, so the hash comes
                    // from one pass over the asset.
                    try (DigestInputStream source = new DigestInputStream(context.getAssets().open("learning.db"),
                            digest)) {
                        try (FileOutputStream output = new FileOutputStream(tempFile)) {
                            ByteStreamsKt.copyTo(source, output, 8192);
                        }
                    }
                    byte[] bytes = digest.digest();
                    // Each byte becomes two lowercase hex digits, and Java formats a negative Byte
                    // as unsigned, so 0x0a gives "0a" and 0xff gives "ff"; the 32 digest bytes
                    // make 64 characters, compared case-sensitively with the manifest value.
                    if (!Objects.equals(ArraysKt.joinToString(bytes, "", "", "", -1, "...",
                            b -> String.format("%02x", b)), hash)) {
                        throw new IllegalStateException("");
                    }
                    // Opening the temporary copy read-only proves it is a readable SQLite file
                    // before it is published.
                    try (SQLiteDatabase database = SQLiteDatabase.openDatabase(tempFile.getPath(), null,
                            SQLiteDatabase.OPEN_READONLY)) {
                        try (Cursor cursor = database.rawQuery("PRAGMA quick_check", null)) {
                            if (!cursor.moveToFirst() || !Objects.equals(cursor.getString(0), "")) {
                                throw new IllegalStateException("Check failed.");
                            }
                        }
                        // The database user_version must be exactly 3; any other value rejects the
                        // copy.
                        if (database.getVersion() != 3) {
                            throw new IllegalStateException("Check failed.");
                        }
                    }
                    // renameTo reports failure by returning false rather than throwing, so the
                    // result is checked here.
                    if (!tempFile.renameTo(file)) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
            }
            // Opened outside the lock, always from the final name, whether this call or an earlier
            // one produced it.
            db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Splits ids by prefix, queries the learning database, the CEDICT database and the external
     * sources, and concatenates the results in source order rather than input order. An id matched
     * by more than one source can appear more than once, because nothing is deduplicated here.
     */
    public final ArrayList<Sense> loadSenses(Collection<String> ids) {
        ArrayList<String> learningIds = new ArrayList<>();
        for (String id : ids) {
            if (!id.startsWith("") && !id.startsWith("lexi:")) {
                learningIds.add(id);
            }
        }
        ArrayList<Sense> learningSenses = new ArrayList<>();
        // Chunks of 400 keep each statement at 400 bound parameters or fewer; for example, 1000
        // ids run as 400, 400 and 200.
        for (List<String> chunk : CollectionsKt.chunked(learningIds, 400)) {
            String sql = "SELECT * FROM senses WHERE id IN ("
                    + CollectionsKt.joinToString(chunk, ",", "", "", -1, "...", item -> "?") + ")";
            // readSenses closes this cursor when it finishes reading.
            Cursor cursor = db.rawQuery(sql, chunk.toArray(new String[0]));
            learningSenses.addAll(readSenses(cursor));
        }
        ArrayList<String> cedictIds = new ArrayList<>();
        for (String id : ids) {
            if (id.startsWith("")) {
                cedictIds.add(id);
            }
        }
        List<Sense> cedictSenses;
        // The CEDICT database is opened only when at least one id needs it.
        if (cedictIds.isEmpty()) {
            cedictSenses = CollectionsKt.emptyList();
        } else {
            CedictDatabase cedict = getCedict();
            ArrayList<Sense> found = new ArrayList<>();
            for (List<String> chunk : CollectionsKt.chunked(cedictIds, 400)) {
                // The join pulls the entry pinyin alongside each sense row.
                String sql = "SELECT s.id,s.zh,s.word,s.gloss,s.source_order,e.pinyin,s.entry_id FROM senses s JOIN entries e ON e.id=s.entry_id WHERE s.id IN ("
                        + CollectionsKt.joinToString(chunk, ",", "", "", -1, "...", item -> "?") + ")";
                Cursor cursor = cedict.database.rawQuery(sql, chunk.toArray(new String[0]));
                found.addAll(cedict.readEntries(cursor));
            }
            cedictSenses = found;
        }
        ArrayList<Sense> external = new ArrayList<>();
        // Every id, whatever its prefix, is tried against the cloud store, then the phrase loader
        // for phrase ids, then lookupHint as the last fallback.
        for (String id : ids) {
            Sense sense = findCloudSense(id);
            if (sense == null) {
                if (id.startsWith("lexi:phrase:")) {
                    sense = LexiconRepository.DEFAULT.loadPhrase(appContext,
                            StringsKt.removePrefix(id, "lexi:phrase:"));
                } else {
                    sense = null;
                }
                if (sense == null) {
                    sense = LexiconRepository.SHARED.lookupHint(appContext, id);
                }
            }
            if (sense != null) {
                external.add(sense);
            }
        }
        // Only external and seed senses get learning data attached here; learning and CEDICT rows
        // are returned as read.
        ArrayList<Sense> externalWithData = new ArrayList<>(external.size());
        for (Sense sense : external) {
            externalWithData.add(attachLearningData(sense));
        }
        ArrayList<Sense> seeds = new ArrayList<>();
        for (Sense seed : SeedEntries.entries) {
            // Seeds are matched on their id field, not on lookupKey as in findById.
            if (ids.contains(seed.id)) {
                seeds.add(seed);
            }
        }
        ArrayList<Sense> seedsWithData = new ArrayList<>(seeds.size());
        for (Sense seed : seeds) {
            seedsWithData.add(attachLearningData(seed));
        }
        ArrayList<Sense> result = new ArrayList<>(learningSenses);
        result.addAll(cedictSenses);
        result.addAll(externalWithData);
        result.addAll(seedsWithData);
        return result;
    }

    /**
     * The monitor on this makes concurrent first calls share a single CedictDatabase instead of
     * each opening one.
     */
    public final CedictDatabase getCedict() {
        CedictDatabase cedict;
        synchronized (this) {
            cedict = helper;
            if (cedict == null) {
                cedict = new CedictDatabase(appContext);
                helper = cedict;
            }
        }
        return cedict;
    }

    /**
     * Closes CEDICT first if it was ever opened, then the learning handle; the instance must not
     * be queried afterwards.
     */
    public final void close() {
        CedictDatabase cedict = helper;
        if (cedict != null) {
            cedict.close();
        }
        db.close();
    }

    /**
     * Works only when the sense has a blank fullDefinition and is not a phrase, hint or cloud
     * sense; otherwise the input comes back unchanged. It fills definitions and pinyin from
     * CEDICT, then details, phonetic, tags, frequency, example and translation from the learning
     * database.
     */
    public final Sense enrich(Sense sense) {
        Sense result = sense;
        if (StringsKt.isBlank(sense.fullDefinition)) {
            String id = sense.id;
            if (!id.startsWith("lexi:phrase:") && !id.startsWith("lexi:hint:") && !id.startsWith("lexi:cloud:")) {
                String cedictId = sense.dictionaryId;
                // A non-blank dictionaryId takes precedence over the sense id for the CEDICT
                // lookup.
                String lookupId = StringsKt.isBlank(cedictId) ? id : cedictId;
                if (lookupId.startsWith("")) {
                    CedictDatabase cedict = getCedict();
                    String[] args = {!StringsKt.isBlank(cedictId) ? cedictId : id};
                    try (Cursor cursor = cedict.database.rawQuery("SELECT e.pinyin,e.definition FROM entries e JOIN senses s ON s.entry_id=e.id WHERE s.id=?",
                            args)) {
                        if (cursor.moveToFirst()) {
                            String pinyin = cursor.getString(0);
                            String definition = cursor.getString(1);
                            // The raw definition is split on the separator characters and rejoined
                            // with newlines, one meaning per line.
                            String definitions = CollectionsKt.joinToString(
                                    StringsKt.split(definition, new char[]{}, false, 0), "\n", "", "", -1, "...", null);
                            result = Sense.copy$default(sense, null, null, null, 0, null, null, null, definitions, pinyin, null,
                                    null, null, 521215);
                        }
                    }
                }
                String word = sense.word;
                if (lookupId.startsWith("")) {
                    Pattern pattern = Pattern.compile("");
                    // The word is cleaned with the pattern and trimmed so it matches the learning
                    // database's word column.
                    word = StringsKt.trim(pattern.matcher(word).replaceAll("")).toString();
                }
                String details;
                try (Cursor cursor = db.rawQuery("SELECT definition FROM word_details WHERE word=? COLLATE NOCASE",
                        new String[]{word})) {
                    details = cursor.moveToFirst() ? cursor.getString(0) : "";
                }
                // Without word details the result still keeps any CEDICT fields found above, with
                // its details set to empty.
                if (StringsKt.isBlank(details)) {
                    return Sense.copy$default(result, null, null, null, 0, null, null, "", null, null, null, null, null, 523775);
                }
                // Ordering prefers a row whose zh equals the sense's zh, then a row with a
                // non-empty example, then the lowest id. For example, a matching-zh row with no
                // example beats a non-matching row that has one.
                try (Cursor cursor = db.rawQuery("SELECT phonetic,tags,frequency,example,translation FROM senses WHERE word=? COLLATE NOCASE\nORDER BY CASE WHEN zh=? THEN 0 ELSE 1 END, CASE WHEN example<>'' THEN 0 ELSE 1 END, id LIMIT 1",
                        new String[]{word, sense.zh})) {
                    if (!cursor.moveToFirst()) {
                        // Details exist but no sense row matches, so only the details are added.
                        return Sense.copy$default(result, null, null, null, 0, null, null, details, null, null, null, null, null,
                                523775);
                    }
                    String phonetic = cursor.getString(0);
                    // A blank phonetic, example or translation in the row falls back to the
                    // current value, but frequency is always taken from the row.
                    if (StringsKt.isBlank(phonetic)) {
                        phonetic = result.phonetic;
                    }
                    String tagList = cursor.getString(1);
                    ArrayList<String> tags = new ArrayList<>();
                    for (String tag : StringsKt.split(tagList, new char[]{}, false, 0)) {
                        if (!StringsKt.isBlank(tag)) {
                            tags.add(tag);
                        }
                    }
                    Set<String> tagSet = CollectionsKt.toSet(tags);
                    int frequency = cursor.getInt(2);
                    String example = cursor.getString(3);
                    if (StringsKt.isBlank(example)) {
                        example = result.example;
                    }
                    String translation = cursor.getString(4);
                    if (StringsKt.isBlank(translation)) {
                        translation = result.translation;
                    }
                    return Sense.copy$default(result, null, phonetic, tagSet, frequency, example, translation, details, null, null,
                            null, null, null, 523279);
                }
            }
        }
        return sense;
    }

    /**
     * Gathers candidates for a headword from the cloud store, seeds, the phrase loader, CEDICT
     * aliases and the learning database, keeps the first sense per word, attaches learning data,
     * then applies the candidate hint when one exists.
     */
    public final List<Sense> lookup(String headword, String reading) {
        Context app = this.appContext;
        Sense cloudSense;
        try {
            cloudSense = ReleaseEventReporter.INSTANCE.getPrefsStore(app).findEntry(headword);
        } catch (Throwable e) {
            // A failing cloud lookup is treated as no cloud entry, so it does not stop the rest of
            // the lookup.
            cloudSense = null;
        }
        Sense phrase = LexiconRepository.DEFAULT.loadPhrase(app, headword);
        if (headword.equals("") && phrase != null && cloudSense == null) {
            return CollectionsKt.listOf(attachLearningData(phrase));
        }
        CedictDatabase cedict = getCedict();
        // At most 80 alias senses, in source order and then by id.
        Cursor cursor = cedict.database.rawQuery("SELECT s.id,s.zh,s.word,s.gloss,s.source_order,e.pinyin,s.entry_id FROM aliases a JOIN senses s ON a.sense_id=s.id JOIN entries e ON e.id=s.entry_id\nWHERE a.headword=? ORDER BY s.source_order,s.id LIMIT 80",
                new String[]{headword});
        List<Sense> aliasSenses = cedict.readEntries(cursor);
        List<Sense> matches = aliasSenses;
        List<Sense> seeds = new ArrayList<>();
        for (Sense seed : SeedEntries.entries) {
            if (Objects.equals(seed.zh, headword)) {
                seeds.add(seed);
            }
        }
        String normalized = SeedEntries.normalizePinyin(reading);
        if (headword.length() == 1) {
            Pattern pattern = Pattern.compile("");
            if (pattern.matcher(normalized).matches()) {
                ArrayList<Sense> filtered = new ArrayList<>();
                for (Sense seed : seeds) {
                    // For a single-character headword whose normalized reading fits the pattern,
                    // seeds are kept only if they have no source pinyin or it equals the reading;
                    // this can leave no seeds.
                    if (seed.sourcePinyin.length() == 0 || Objects.equals(seed.sourcePinyin, normalized)) {
                        filtered.add(seed);
                    }
                }
                seeds = filtered;
            }
        }
        String normalizedReading = SeedEntries.normalizePinyin(reading);
        if (headword.length() == 1) {
            Pattern pattern = Pattern.compile("");
            if (pattern.matcher(normalizedReading).matches()) {
                ArrayList<Sense> filtered = new ArrayList<>();
                for (Sense sense : aliasSenses) {
                    if (Objects.equals(SeedEntries.normalizePinyin(sense.sourcePinyin), normalizedReading)) {
                        filtered.add(sense);
                    }
                }
                // Unlike the seed filter, an alias filter that matches nothing is discarded and
                // all alias senses are kept.
                if (!filtered.isEmpty()) {
                    matches = filtered;
                }
            }
        }
        List<Sense> learningMatches;
        // The learning database is searched only for multi-character headwords, returning at most
        // 40 rows in ascending frequency order.
        if (headword.length() > 1) {
            Cursor learningCursor = db.rawQuery("SELECT * FROM senses WHERE zh=? ORDER BY frequency LIMIT 40",
                    new String[]{headword});
            learningMatches = readSenses(learningCursor);
        } else {
            learningMatches = CollectionsKt.emptyList();
        }
        String hint = LexiconRepository.SHARED.loadCandidateHint(app, headword);
        ArrayList<Sense> candidates = new ArrayList<>();
        // Candidate order decides which source wins a duplicate word: cloud, seeds, phrase,
        // aliases, then learning rows.
        if (cloudSense != null) {
            candidates.add(cloudSense);
        }
        candidates.addAll(seeds);
        if (phrase != null) {
            candidates.add(phrase);
        }
        candidates.addAll(matches);
        candidates.addAll(learningMatches);
        // Keep only the first sense for each word, ignoring case.
        HashSet<String> seenWords = new HashSet<>();
        ArrayList<Sense> unique = new ArrayList<>();
        for (Sense sense : candidates) {
            // Locale.ROOT keeps the lowercasing independent of the device locale, for example the
            // Turkish dotless i.
            if (seenWords.add(sense.word.toLowerCase(Locale.ROOT))) {
                unique.add(sense);
            }
        }
        ArrayList<Sense> senses = new ArrayList<>(unique.size());
        for (Sense sense : unique) {
            senses.add(attachLearningData(sense));
        }
        if (hint != null && !StringsKt.isBlank(hint)) {
            for (Sense sense : senses) {
                // A phrase or cloud sense in the list makes the hint unnecessary, so the senses
                // are returned as they are.
                if (sense.id.startsWith("lexi:phrase:") || sense.id.startsWith("lexi:cloud:")) {
                    return senses;
                }
            }
            Sense match = null;
            // The match is the first sense whose word equals the hint, ignoring case.
            for (Sense sense : senses) {
                if (StringsKt.equals(sense.word, hint, true)) {
                    match = sense;
                    break;
                }
            }
            ArrayList<Sense> hinted = new ArrayList<>(senses.size());
            for (Sense sense : senses) {
                String word = sense.word;
                // Long or parenthesised words only get the hint when they contain it.
                boolean complex = !(word.length() <= 45 && !StringsKt.contains(word, '(', false)
                        && !StringsKt.contains(word, ')', false)
                        && (!StringsKt.contains(word, "", false) || word.length() <= 25));
                String matchId = match != null ? match.id : null;
                String id = sense.id;
                // A sense keeps no hint if its id starts with "lexi:", or if it is not the match
                // and there is a match, the word is simple, or the word lacks the hint. So the
                // hint goes to the matched sense, or with no match to complex words containing it:
                // with hint "run", "run (a business)" is complex and receives it.
                boolean keep = (!Objects.equals(matchId, id)
                        && (match != null || !complex || !StringsKt.contains(word, hint, true)))
                        || id.startsWith("lexi:");
                hinted.add(keep ? sense
                        : Sense.copy$default(sense, null, null, null, 0, null, null, null, null, null, null, null, hint, 262143));
            }
            // If any sense received the hint, the list is returned without a separate hint entry.
            for (Sense sense : hinted) {
                if (!StringsKt.isBlank(sense.candidateHint)) {
                    return hinted;
                }
            }
            for (Sense sense : senses) {
                if (sense.id.startsWith("lexi:")) {
                    return hinted;
                }
            }
            // Only when no sense took the hint and none has a "lexi:" id is a hint entry built and
            // placed first.
            ArrayList<Sense> withHint = new ArrayList<>();
            withHint.add(LexiconRepository.makeHintEntry(headword, hint));
            withHint.addAll(hinted);
            return withHint;
        }
        return senses;
    }

    /**
     * Looks up the cleaned, trimmed word case-insensitively and takes the row with the lowest
     * frequency. Unlike enrich, the row's phonetic replaces the sense's even when blank.
     */
    public final Sense attachLearningData(Sense sense) {
        Pattern pattern = Pattern.compile("");
        String[] args = {StringsKt.trim(pattern.matcher(sense.word).replaceAll("")).toString()};
        try (Cursor cursor = db.rawQuery("SELECT phonetic,tags,frequency FROM senses WHERE word=? COLLATE NOCASE ORDER BY frequency LIMIT 1",
                args)) {
            Sense result = sense;
            if (cursor.moveToFirst()) {
                String phonetic = cursor.getString(0);
                String tagList = cursor.getString(1);
                ArrayList<String> tags = new ArrayList<>();
                for (String tag : StringsKt.split(tagList, new char[]{}, false, 0)) {
                    if (!StringsKt.isBlank(tag)) {
                        tags.add(tag);
                    }
                }
                Set<String> tagSet = CollectionsKt.toSet(tags);
                int frequency = cursor.getInt(2);
                result = Sense.copy$default(sense, null, phonetic, tagSet, frequency, null, null, null, null, null, null, null,
                        null, 524175);
            }
            String id = result.id;
            // Senses with a "lexi:" id, except cloud ones, get a "rules-1:" marker with the
            // database hash, tying them to this copy.
            return id.startsWith("lexi:") && !id.startsWith("lexi:cloud:")
                    ? Sense.copy$default(result, null, null, null, 0, null, null, null, null, null, "rules-1:" + hash, null,
                    null, 507903)
                    : result;
        }
    }

    /**
     * Closes the cursor it is given. Columns are read by position from SELECT * on senses: id, zh,
     * word, meaning, phonetic, tags, frequency, example, translation. Column 0 serves as both id
     * and source id.
     */
    public final List<Sense> readSenses(Cursor cursor) {
        try (Cursor rows = cursor) {
            List<Sense> builder = CollectionsKt.createListBuilder();
            while (rows.moveToNext()) {
                String id = rows.getString(0);
                String hanzi = rows.getString(1);
                String word = rows.getString(2);
                String meaning = rows.getString(3);
                String phonetic = rows.getString(4);
                String tagList = rows.getString(5);
                ArrayList<String> tags = new ArrayList<>();
                // Tags are split on the separators, blanks are dropped, and toSet removes
                // duplicates while keeping first-seen order.
                for (String tag : StringsKt.split(tagList, new char[]{}, false, 0)) {
                    if (!StringsKt.isBlank(tag)) {
                        tags.add(tag);
                    }
                }
                Set<String> tagSet = CollectionsKt.toSet(tags);
                int frequency = rows.getInt(6);
                String example = rows.getString(7);
                String translation = rows.getString(8);
                String sourceId = rows.getString(0);
                builder.add(new Sense(id, hanzi, word, meaning, phonetic, tagSet, frequency, example, translation, null,
                        null, null, 0, sourceId, hash, null, null, 499200));
            }
            return CollectionsKt.build(builder);
        }
    }

    /**
     * Builds a study deck: a wordbook tag search, or frequency bands from the difficulty setting,
     * plus custom words when selected. All seeds come first, and ids are deduplicated with the
     * first copy kept, so a seed overrides a database row with the same id.
     */
    public final ArrayList<Sense> loadDeck(LearningPreferences preferences) {
        String category = preferences.wordbook;
        List<Sense> senses;
        if (!StringsKt.isBlank(category) && !ArraysKt.toSet(new String[]{"custom", "saved"}).contains(category)) {
            Cursor cursor = db.rawQuery("SELECT * FROM senses WHERE (' ' || tags || ' ') LIKE ? ORDER BY frequency LIMIT 600",
                    new String[]{"% " + category + " %"});
            senses = readSenses(cursor);
        } else {
            String level = preferences.difficulty;
            if (level.equals("any")) {
                // "any" takes up to 150 rows from each of four bands, at most 600 in all; the last
                // band catches frequencies below 1 or above 50000.
                List<String> ranges = ArraysKt.asList(new String[]{"frequency BETWEEN 1 AND 2000",
                        "frequency BETWEEN 2001 AND 6000", "frequency BETWEEN 6001 AND 50000",
                        "frequency NOT BETWEEN 1 AND 50000"});
                ArrayList<Sense> all = new ArrayList<>();
                for (String range : ranges) {
                    Cursor cursor = db.rawQuery("SELECT * FROM senses WHERE " + range
                            + " ORDER BY frequency LIMIT 150", null);
                    all.addAll(readSenses(cursor));
                }
                senses = all;
            } else {
                Cursor cursor = db.rawQuery("SELECT * FROM senses WHERE frequency BETWEEN ? AND ? ORDER BY frequency LIMIT 600",
                        level.equals("intermediate") ? new String[]{"2001", "6000"}
                        : level.equals("advanced") ? new String[]{"6001", "50000"} : new String[]{"1", "2000"});
                senses = readSenses(cursor);
            }
        }
        List<Sense> customSenses;
        if (category.equals("custom")) {
            ArrayList<Sense> found = new ArrayList<>();
            customSenses = found;
            // At most the first 20000 custom words are looked up, 400 per case-insensitive IN
            // query.
            for (List<String> chunk : CollectionsKt.chunked(CollectionsKt.take(preferences.customWords, 20000), 400)) {
                Cursor cursor = db.rawQuery("SELECT * FROM senses WHERE word COLLATE NOCASE IN ("
                                + CollectionsKt.joinToString(chunk, ",", "", "", -1, "...", item -> "?") + ")",
                        chunk.toArray(new String[0]));
                found.addAll(readSenses(cursor));
            }
        } else {
            customSenses = CollectionsKt.emptyList();
        }
        ArrayList<Sense> seeds = new ArrayList<>(SeedEntries.entries.size());
        for (Sense seed : SeedEntries.entries) {
            seeds.add(attachLearningData(seed));
        }
        ArrayList<Sense> combined = new ArrayList<>(seeds);
        combined.addAll(senses);
        combined.addAll(customSenses);
        HashSet<String> seenIds = new HashSet<>();
        ArrayList<Sense> unique = new ArrayList<>();
        for (Sense sense : combined) {
            if (seenIds.add(sense.id)) {
                unique.add(sense);
            }
        }
        return unique;
    }

    /**
     * Ids without the prefix go through the cloud store, phrase loader and hint lookup, then seeds
     * matched by lookupKey. Prefixed ids are resolved in CEDICT by entry id and lowercase word.
     * Every returned sense has learning data attached; an unknown id gives null.
     */
    public final Sense findById(String id) {
        if (!id.startsWith("")) {
            Sense sense = findCloudSense(id);
            if (sense == null) {
                if (id.startsWith("lexi:phrase:")) {
                    sense = LexiconRepository.DEFAULT.loadPhrase(appContext,
                            StringsKt.removePrefix(id, "lexi:phrase:"));
                } else {
                    sense = null;
                }
                if (sense == null) {
                    sense = LexiconRepository.SHARED.lookupHint(appContext, id);
                }
            }
            if (sense != null) {
                return attachLearningData(sense);
            }
            Sense seedMatch = null;
            for (Sense seed : SeedEntries.entries) {
                if (Objects.equals(seed.lookupKey, id)) {
                    seedMatch = seed;
                    break;
                }
            }
            if (seedMatch != null) {
                return attachLearningData(seedMatch);
            }
            return null;
        }
        CedictDatabase cedict = getCedict();
        List<String> parts = StringsKt.split(StringsKt.removePrefix(id, ""), new char[]{}, false, 0);
        Sense sense;
        // The rest of the id must split into exactly two parts, entry id and word; any other count
        // gives null.
        if (parts.size() != 2) {
            sense = null;
        } else {
            Cursor cursor = cedict.database.rawQuery("SELECT s.id,s.zh,s.word,s.gloss,s.source_order,e.pinyin,s.entry_id FROM senses s JOIN entries e ON e.id=s.entry_id WHERE s.entry_id=? AND lower(s.word)=? LIMIT 2",
                    parts.toArray(new String[0]));
            List<Sense> found = cedict.readEntries(cursor);
            // LIMIT 2 is enough to tell one row from several, and only a unique row is accepted,
            // so an ambiguous id returns null.
            sense = found.size() == 1 ? found.get(0) : null;
        }
        if (sense != null) {
            return attachLearningData(sense);
        }
        return null;
    }

    /**
     * Only cloud ids reach the prefs store, with the prefix removed; unlike lookup, errors from
     * the store propagate to the caller.
     */
    public final Sense findCloudSense(String id) {
        if (id.startsWith("lexi:cloud:")) {
            return ReleaseEventReporter.INSTANCE.getPrefsStore(appContext).findEntry(StringsKt.removePrefix(id, "lexi:cloud:"));
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
