package app.lexicon;

/**
 * A row of the metadata table. (Written by the prediction area only as far as EntityInsertAdapter reads it; the
 * wordbook area owns this class.)
 */
public final class MetadataRow {
    public final String key;
    public final String value;

    public MetadataRow(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
