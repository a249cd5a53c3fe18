/*
 * Reads typed settings from the map in SettingsStore.entriesFlow. Each getter falls back to the
 * caller's default when the key is missing or holds a value of another type.
 */
package app.lexicon;

import java.util.Map;

public final class SettingsReader {
    public final SettingsStore source;

    public SettingsReader(SettingsStore source) {
        this.source = source;
    }

    /**
     * The copy shares the same SettingsStore, so both readers see the same entries.
     */
    public final SettingsReader copy() {
        return new SettingsReader(this.source);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Reads entriesFlow's value on every call rather than keeping a copy.
        Object obj = ((Map) this.source.entriesFlow.getValue()).get(key);
        Boolean bool = obj instanceof Boolean ? (Boolean) obj : null;
        return bool != null ? bool.booleanValue() : defaultValue;
    }

    public final int getInt(String key, int defaultValue) {
        Object obj = ((Map) this.source.entriesFlow.getValue()).get(key);
        // Example: getInt("size", 3) with "size" stored as the String "5" returns 3, since no
        // parsing is done.
        Integer num = obj instanceof Integer ? (Integer) obj : null;
        return num != null ? num.intValue() : defaultValue;
    }

    public final String getString(String key, String defaultValue) {
        Object obj = ((Map) this.source.entriesFlow.getValue()).get(key);
        String text = obj instanceof String ? (String) obj : null;
        return text == null ? defaultValue : text;
    }
}
