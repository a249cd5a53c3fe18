package app.lexicon;

import java.util.Map;

/**
 * An immutable copy of the settings map, as CopySettings writes it into the DataStore.
 */
public final class SettingsSnapshot {
    public final Map entries;

    public SettingsSnapshot(Map entries) {
        this.entries = entries;
    }
}
