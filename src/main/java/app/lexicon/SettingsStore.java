package app.lexicon;

import android.content.Context;

/**
 * Placeholder until SettingsStore.kt comes in (another area brings it in): only the holder and constructor that
 * LexiconRepository.getPreferenceStore uses.
 */
public final class SettingsStore {
    public static volatile SettingsStore instance;

    public SettingsStore(Context context) {
    }
}
