package app.lexicon;

/**
 * A row of the cards table. (Written by the prediction area only as far as EntityInsertAdapter reads it; the wordbook
 * area owns this class.)
 */
public final class CardRow {
    public final String senseId;
    public final long addedAt;
    public final String snapshot;
    public final String dictionaryId;
    public final String lookupKey;
    public final String sourceVersion;
    public final String ownerId;

    public CardRow(String senseId, long addedAt, String snapshot, String dictionaryId, String lookupKey, String sourceVersion, String ownerId) {
        this.senseId = senseId;
        this.addedAt = addedAt;
        this.snapshot = snapshot;
        this.dictionaryId = dictionaryId;
        this.lookupKey = lookupKey;
        this.sourceVersion = sourceVersion;
        this.ownerId = ownerId;
    }
}
