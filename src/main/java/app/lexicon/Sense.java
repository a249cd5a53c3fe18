/*
 * Holds one word sense in final fields and derives display text from them, each helper falling
 * back when a preferred field fails a test: a phonetic label, a definition and a tag line. The
 * masked constructor fills defaults into chosen trailing fields, and copy$default rebuilds a sense
 * with selected fields replaced. equals and hashCode cover every field, and the comparators in
 * this package read id, zh, frequency, sourceOrder and candidateHint to order senses.
 */
package app.lexicon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class Sense {
    /**
     * Comparators test the prefixes "lexi:", "lexi:cloud:" and "lexi:phrase:" of this id, and
     * SeededRandomComparator hashes it.
     */
    public final String id;
    /**
     * LexiFirstComparator checks whether this has length one.
     */
    public final String zh;
    public final String word;
    public final String gloss;
    public final String phonetic;
    /**
     * getTagLabel maps each element; a null element throws NullPointerException there.
     */
    public final Set tags;
    public final int frequency;
    public final String example;
    public final String translation;
    public final String fullDefinition;
    public final String sourceDefinition;
    public final String sourcePinyin;
    public final int sourceOrder;
    public final String lookupKey;
    public final String sourceVersion;
    public final String difficulty;
    /**
     * Both the masked constructor and copy$default set this to true unless mask bit 65536 is set;
     * with the bit, the masked constructor stores false and copy$default keeps the old value.
     */
    public final boolean archived;
    /**
     * The masked constructor always stores "" here.
     */
    public final String dictionaryId;
    public final String candidateHint;

    /**
     * Ten of the string arguments are first passed to A2.m_2.e with their names; word, phonetic,
     * tags, example, translation and dictionaryId are stored without that call.
     */
    public Sense(String id, String zh, String word, String gloss, String phonetic, Set tags, int frequency, String example, String translation, String fullDefinition, String sourceDefinition, String sourcePinyin, int sourceOrder, String lookupKey, String sourceVersion, String difficulty, boolean archived, String dictionaryId, String candidateHint) {
        A2.m_2.e(id, "id");
        A2.m_2.e(zh, "zh");
        A2.m_2.e(gloss, "gloss");
        A2.m_2.e(fullDefinition, "fullDefinition");
        A2.m_2.e(sourceDefinition, "sourceDefinition");
        A2.m_2.e(sourcePinyin, "sourcePinyin");
        A2.m_2.e(lookupKey, "lookupKey");
        A2.m_2.e(sourceVersion, "sourceVersion");
        A2.m_2.e(difficulty, "difficulty");
        A2.m_2.e(candidateHint, "candidateHint");
        this.id = id;
        this.zh = zh;
        this.word = word;
        this.gloss = gloss;
        this.phonetic = phonetic;
        this.tags = tags;
        this.frequency = frequency;
        this.example = example;
        this.translation = translation;
        this.fullDefinition = fullDefinition;
        this.sourceDefinition = sourceDefinition;
        this.sourcePinyin = sourcePinyin;
        this.sourceOrder = sourceOrder;
        this.lookupKey = lookupKey;
        this.sourceVersion = sourceVersion;
        this.difficulty = difficulty;
        this.archived = archived;
        this.dictionaryId = dictionaryId;
        this.candidateHint = candidateHint;
    }

    // Set bits in mask replace the matching trailing arguments with their defaults.
    public Sense(String id, String zh, String word, String gloss, String phonetic, Set tags, int frequency, String example, String translation, String fullDefinition, String sourceDefinition, String sourcePinyin, int sourceOrder, String lookupKey, String sourceVersion, String difficulty, String candidateHint, int mask) {
        // Bits 512, 1024, 2048, 8192, 16384, 32768 and 262144 turn fullDefinition,
        // sourceDefinition, sourcePinyin, lookupKey, sourceVersion, difficulty and candidateHint
        // into "", and bit 4096 zeroes sourceOrder; there is no archived or dictionaryId
        // parameter, so archived is true without bit 65536 and dictionaryId is always "". Example:
        // mask 4608 = 512 + 4096 empties fullDefinition and sets sourceOrder to 0, leaving the
        // rest as passed.
        this(id, zh, word, gloss, phonetic, tags, frequency, example, translation, (mask & 512) != 0 ? "" : fullDefinition, (mask & 1024) != 0 ? "" : sourceDefinition, (mask & 2048) != 0 ? "" : sourcePinyin, (mask & 4096) != 0 ? 0 : sourceOrder, (mask & 8192) != 0 ? "" : lookupKey, (mask & 16384) != 0 ? "" : sourceVersion, (mask & 32768) != 0 ? "" : difficulty, (mask & 65536) == 0, "", (mask & 262144) != 0 ? "" : candidateHint);
    }

    /**
     * Returns a new Sense built from sense, where a set mask bit keeps the field of sense and a
     * clear bit takes the argument: 1 id, 16 phonetic, 32 tags, 64 frequency, 128 example, 256
     * translation, 512 fullDefinition, 1024 sourceDefinition, 2048 sourcePinyin, 16384
     * sourceVersion, 131072 dictionaryId, 262144 candidateHint. zh, word, gloss, sourceOrder,
     * lookupKey and difficulty are always copied. Example: mask 1 keeps sense.id and takes every
     * other listed argument.
     */
    public static Sense copy$default(Sense sense, String id, String phonetic, Set tags, int frequency, String example, String translation, String fullDefinition, String sourceDefinition, String sourcePinyin, String sourceVersion, String dictionaryId, String candidateHint, int mask) {
        String newId = (mask & 1) != 0 ? sense.id : id;
        String newZh = sense.zh;
        String newWord = sense.word;
        String newGloss = sense.gloss;
        String newPhonetic = (mask & 16) != 0 ? sense.phonetic : phonetic;
        Set newTags = (mask & 32) != 0 ? sense.tags : tags;
        int newFrequency = (mask & 64) != 0 ? sense.frequency : frequency;
        String newExample = (mask & 128) != 0 ? sense.example : example;
        String newTranslation = (mask & 256) != 0 ? sense.translation : translation;
        String newFullDefinition = (mask & 512) != 0 ? sense.fullDefinition : fullDefinition;
        String newSourceDefinition = (mask & 1024) != 0 ? sense.sourceDefinition : sourceDefinition;
        String newSourcePinyin = (mask & 2048) != 0 ? sense.sourcePinyin : sourcePinyin;
        int newSourceOrder = sense.sourceOrder;
        String newLookupKey = sense.lookupKey;
        String newSourceVersion = (mask & 16384) != 0 ? sense.sourceVersion : sourceVersion;
        String newDifficulty = sense.difficulty;
        // Bit 65536 has no matching argument: when clear, it forces archived to true rather than
        // taking a value.
        boolean newArchived = (mask & 65536) != 0 ? sense.archived : true;
        String newDictionaryId = (mask & 131072) != 0 ? sense.dictionaryId : dictionaryId;
        String newCandidateHint = (mask & 262144) != 0 ? sense.candidateHint : candidateHint;
        sense.getClass();
        // All sixteen string and set values go through A2.m_2.e here before construction, unlike
        // the ten in the full constructor.
        A2.m_2.e(newId, "id");
        A2.m_2.e(newZh, "zh");
        A2.m_2.e(newWord, "word");
        A2.m_2.e(newGloss, "gloss");
        A2.m_2.e(newPhonetic, "phonetic");
        A2.m_2.e(newTags, "tags");
        A2.m_2.e(newExample, "example");
        A2.m_2.e(newTranslation, "translation");
        A2.m_2.e(newFullDefinition, "fullDefinition");
        A2.m_2.e(newSourceDefinition, "sourceDefinition");
        A2.m_2.e(newSourcePinyin, "sourcePinyin");
        A2.m_2.e(newLookupKey, "lookupKey");
        A2.m_2.e(newSourceVersion, "sourceVersion");
        A2.m_2.e(newDifficulty, "difficulty");
        A2.m_2.e(newDictionaryId, "dictionaryId");
        A2.m_2.e(newCandidateHint, "candidateHint");
        return new Sense(newId, newZh, newWord, newGloss, newPhonetic, newTags, newFrequency, newExample, newTranslation, newFullDefinition, newSourceDefinition, newSourcePinyin, newSourceOrder, newLookupKey, newSourceVersion, newDifficulty, newArchived, newDictionaryId, newCandidateHint);
    }

    /**
     * Prefers a label built from phonetic; when that yields nothing, falls back to a fixed prefix
     * plus sourcePinyin, and otherwise returns "".
     */
    public final String getPhoneticLabel() {
        String trim = I2.f_2.F0(this.phonetic).toString();
        char[] charArray = {'/', '[', ']'};
        A2.m_2.e(trim, "<this>");
        int end = trim.length() - 1;
        boolean fromEnd = false;
        int start = 0;
        // Strip slashes and brackets from both ends.
        while (start <= end) {
            char charAt = trim.charAt(!fromEnd ? start : end);
            int index = 0;
            int matchIndex = -1;
            // Linear search of the three-character table; matchIndex stays -1 when none matches.
            while (true) {
                if (!(index < 3)) {
                    break;
                }
                if (charAt == charArray[index]) {
                    matchIndex = index;
                    break;
                }
                index++;
            }
            boolean matches = matchIndex >= 0;
            if (fromEnd) {
                if (!matches) {
                    break;
                }
                end--;
            } else if (matches) {
                start++;
            } else {
                fromEnd = true;
            }
        }
        String stripped = trim.subSequence(start, end + 1).toString();
        String label = null;
        // The stripped text is used only when I2.f_2.t0 is false for it.
        if (!I2.f_2.t0(stripped)) {
            label = stripped;
        }
        if (label != null) {
            String wrap = A2.k_2.m("/", label, "/");
            if (wrap != null) {
                return wrap;
            }
        }
        // The pinyin fallback needs I2.f_2.t0 true for fullDefinition and false for sourcePinyin.
        if (I2.f_2.t0(this.fullDefinition) && !I2.f_2.t0(this.sourcePinyin)) {
            return A2.k_2.l("中文 · ", this.sourcePinyin);
        }
        return "";
    }

    /**
     * Returns the first of fullDefinition and sourceDefinition for which I2.f_2.t0 is false, and
     * gloss without any test when both fail.
     */
    public final String getDefinition() {
        return !I2.f_2.t0(this.fullDefinition) ? this.fullDefinition : !I2.f_2.t0(this.sourceDefinition) ? this.sourceDefinition : this.gloss;
    }

    /**
     * Replaces each of eight known tag codes with a fixed label ("gre" becomes "GRE") and keeps
     * other tags as they are, in the iteration order of tags, then passes the list with " · " to
     * m2.m_2.l0; when I2.f_2.t0 holds for that result, a fixed placeholder is returned instead.
     */
    public final String getTagLabel() {
        Iterable iterable = this.tags;
        ArrayList arrayList = new ArrayList(m2.o_2.Y(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String tag = (String) it.next();
            // A null element throws NullPointerException at this string switch.
            switch (tag) {
                case "cet4":
                    tag = "\u56db\u7ea7";
                    break;
                case "cet6":
                    tag = "\u516d\u7ea7";
                    break;
                case "ky":
                    tag = "\u8003\u7814";
                    break;
                case "toefl":
                    tag = "\u6258\u798f";
                    break;
                case "gre":
                    tag = "GRE";
                    break;
                case "zk":
                    tag = "\u4e2d\u8003";
                    break;
                case "gk":
                    tag = "\u9ad8\u8003";
                    break;
                case "ielts":
                    tag = "\u96c5\u601d";
                    break;
            }
            arrayList.add(tag);
        }
        String joined = m2.m_2.l0(arrayList, " · ", null, null, null, 62);
        return I2.f_2.t0(joined) ? "暂无词表标签" : joined;
    }

    /**
     * Compares every one of the nineteen fields: frequency, sourceOrder and archived with ==, the
     * rest through A2.m_2.a.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sense)) {
            return false;
        }
        Sense other = (Sense) obj;
        if (A2.m_2.a(this.id, other.id) && A2.m_2.a(this.zh, other.zh) && A2.m_2.a(this.word, other.word) && A2.m_2.a(this.gloss, other.gloss) && A2.m_2.a(this.phonetic, other.phonetic) && A2.m_2.a(this.tags, other.tags) && this.frequency == other.frequency && A2.m_2.a(this.example, other.example) && A2.m_2.a(this.translation, other.translation) && A2.m_2.a(this.fullDefinition, other.fullDefinition) && A2.m_2.a(this.sourceDefinition, other.sourceDefinition) && A2.m_2.a(this.sourcePinyin, other.sourcePinyin) && this.sourceOrder == other.sourceOrder && A2.m_2.a(this.lookupKey, other.lookupKey) && A2.m_2.a(this.sourceVersion, other.sourceVersion) && A2.m_2.a(this.difficulty, other.difficulty) && this.archived == other.archived && A2.m_2.a(this.dictionaryId, other.dictionaryId) && A2.m_2.a(this.candidateHint, other.candidateHint)) {
            return true;
        }
        return false;
    }

    /**
     * Every field enters in declaration order, nested through A2.k_2 calls with 31 passed to each;
     * id, tags and candidateHint have hashCode called directly, so a null in any of them throws
     * NullPointerException.
     */
    public final int hashCode() {
        return this.candidateHint.hashCode() + A2.k_2.d(A2.k_2.e(A2.k_2.d(A2.k_2.d(A2.k_2.d(A2.k_2.c(this.sourceOrder, A2.k_2.d(A2.k_2.d(A2.k_2.d(A2.k_2.d(A2.k_2.d(A2.k_2.c(this.frequency, (this.tags.hashCode() + A2.k_2.d(A2.k_2.d(A2.k_2.d(A2.k_2.d(this.id.hashCode() * 31, 31, this.zh), 31, this.word), 31, this.gloss), 31, this.phonetic)) * 31, 31), 31, this.example), 31, this.translation), 31, this.fullDefinition), 31, this.sourceDefinition), 31, this.sourcePinyin), 31), 31, this.lookupKey), 31, this.sourceVersion), 31, this.difficulty), 31, this.archived), 31, this.dictionaryId);
    }

    /**
     * Lists every field as name=value in declaration order, with A2.k_2.p given the builder,
     * candidateHint and the closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Sense(id=");
        sb.append(this.id);
        sb.append(", zh=");
        sb.append(this.zh);
        sb.append(", word=");
        sb.append(this.word);
        sb.append(", gloss=");
        sb.append(this.gloss);
        sb.append(", phonetic=");
        sb.append(this.phonetic);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", frequency=");
        sb.append(this.frequency);
        sb.append(", example=");
        sb.append(this.example);
        sb.append(", translation=");
        sb.append(this.translation);
        sb.append(", fullDefinition=");
        sb.append(this.fullDefinition);
        sb.append(", sourceDefinition=");
        sb.append(this.sourceDefinition);
        sb.append(", sourcePinyin=");
        sb.append(this.sourcePinyin);
        sb.append(", sourceOrder=");
        sb.append(this.sourceOrder);
        sb.append(", lookupKey=");
        sb.append(this.lookupKey);
        sb.append(", sourceVersion=");
        sb.append(this.sourceVersion);
        sb.append(", difficulty=");
        sb.append(this.difficulty);
        sb.append(", archived=");
        sb.append(this.archived);
        sb.append(", dictionaryId=");
        sb.append(this.dictionaryId);
        sb.append(", candidateHint=");
        return A2.k_2.p(sb, this.candidateHint, ")");
    }
}
