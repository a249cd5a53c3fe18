package app.settings;

import android.content.Context;

import app.lexicon.SettingsReader;
import app.lexicon.SettingsStore;

/**
 * One facade over the settings store (writes) and its reader (reads). Every holder shares the
 * process-wide store, so a change made in the app reaches the keyboard's flows and the other way
 * round.
 */
public final class SettingsHolder {
    public final SettingsStore store;
    public final SettingsReader reader;

    public SettingsHolder(Context context) {
        this.store = SettingsStore.Companion.get(context);
        this.reader = new SettingsReader(this.store);
    }

    public final String currentTheme() {
        return this.reader.getString("theme", "porcelain");
    }

    public final boolean soundEnabled() {
        return this.reader.getBoolean("keySound", false);
    }

    public final boolean hapticEnabled() {
        return this.reader.getBoolean("haptics", false);
    }
}
