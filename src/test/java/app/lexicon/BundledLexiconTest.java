/*
 * Tests lexicon lookups against assets packaged with the app. One test reads phrase senses and
 * candidate hints through the two shared repositories. The other opens the CEDICT database, which
 * is copied into the files directory under a name carrying its SHA-256. It then queries the senses
 * for a headword with a raw join and checks that a second instance reopens the existing copy
 * without rewriting it.
 */
package app.lexicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.HostRunner;

@RunWith(HostRunner.class)
public class BundledLexiconTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void phrasesAndCandidateHintsResolveFromTheBundledAssets() {
        // A phrase hit yields a sense whose id is the phrase prefixed with lexi:phrase: and whose
        // source version is phrases-1. A word not among the phrases, such as 苹果, gives null.
        Sense phrase = LexiconRepository.DEFAULT.loadPhrase(context, "你好");
        assertEquals("lexi:phrase:你好", phrase.id);
        assertEquals("hello", phrase.word);
        assertEquals("phrases-1", phrase.sourceVersion);
        assertEquals("外带餐食；外送餐食", LexiconRepository.DEFAULT.loadPhrase(context, "外卖").gloss);
        assertNull(LexiconRepository.DEFAULT.loadPhrase(context, "苹果"));

        // The hint lookup answers only a key that carries the lexi:hint: prefix for a word that
        // has a hint. The bare word, and the prefixed 你好, which has no hint, both give null.
        Sense hint = LexiconRepository.SHARED.lookupHint(context, "lexi:hint:苹果");
        assertEquals("apple", hint.word);
        assertEquals("apple", hint.candidateHint);
        assertEquals("lexi:hint:苹果", hint.lookupKey);
        // Only hint ids reach the map, and a word without a hint gives null.
        assertNull(LexiconRepository.SHARED.lookupHint(context, "苹果"));
        assertNull(LexiconRepository.SHARED.lookupHint(context, "lexi:hint:你好"));
    }

    @Test
    public void cedictIsCopiedOnceCheckedAndReadAsSenses() {
        // LearningDatabase stays out of the build (its cloud lexicon holder does not compile yet); the CEDICT
        // lookup goes as far as the database it opens.
        CedictDatabase cedict = new CedictDatabase(context);
        // The copy's file name embeds the hash the instance exposes, so its existence here shows
        // the asset was copied under that hash.
        File copy = new File(context.getFilesDir(), "cedict-" + cedict.sha256 + ".db");
        assertTrue(copy.exists());
        // The query orders senses by source order, then id, and caps the result at 80 rows. For 行,
        // four rows come back, the third being the OK sense with pinyin xing2 and lookup key
        // cc:3|ok.
        List<Sense> senses = cedict.readEntries(cedict.database.rawQuery(
                "SELECT s.id,s.zh,s.word,s.gloss,s.source_order,e.pinyin,s.entry_id FROM aliases a JOIN senses s ON a.sense_id=s.id JOIN entries e ON e.id=s.entry_id\nWHERE a.headword=? ORDER BY s.source_order,s.id LIMIT 80",
                new String[]{"行"}));
        assertEquals(4, senses.size());
        Sense ok = senses.get(2);
        assertEquals("OK", ok.word);
        assertEquals("xing2", ok.sourcePinyin);
        assertEquals("cc:3|ok", ok.lookupKey);
        assertEquals(cedict.sha256, ok.sourceVersion);
        cedict.close();
        // A second instance opens the verified copy again.
        long stamp = copy.lastModified();
        CedictDatabase again = new CedictDatabase(context);
        assertEquals(stamp, copy.lastModified());
        assertEquals(1, again.database.getVersion());
        again.close();
    }
}
