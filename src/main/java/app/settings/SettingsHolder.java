package app.settings;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.lexicon.LearningPreferences;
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

    /** "standard" or "split" (LayoutOptionClickListener stores only these two). */
    public final String getKeyboardLayout() {
        return this.reader.getString("keyboardLayout", "standard");
    }

    /** Key height in dp, written by the keyboard adjustment (KeyboardSettingsUpdater). */
    public final int getKeyboardHeight() {
        return this.reader.getInt("keyboardHeight", 52);
    }

    public final int fontSize() {
        return this.reader.getInt("fontSize", 23);
    }

    public final String fontFamily() {
        return this.reader.getString("fontFamily", "sans-serif");
    }

    /** The candidate row's predictions after a commit. */
    public final boolean predictionEnabled() {
        return this.reader.getBoolean("predictions", true);
    }

    /** Predictions learned from what the user typed ("personalPredictions"). */
    public final boolean isLearningEnabled() {
        return this.reader.getBoolean("personalPredictions", true);
    }

    /** The English hints on candidates. */
    public final boolean getLearningHintsEnabled() {
        return this.reader.getBoolean("learningHints", true);
    }

    /** A clipboard history limit of 0 keeps no history. */
    public final boolean getClipboardEnabled() {
        return this.reader.getInt("clipboardLimit", 100) > 0;
    }

    /**
     * The study settings of the settings screen; without a stored wordbook or strategy they follow
     * "level" as the screen shows them. Saved cards live in the wordbook, not here.
     */
    public final LearningPreferences learningPreferences() {
        String level = this.reader.getString("level", "simple");
        String wordbook = this.reader.getString("wordbook", level.equals("simple") || level.equals("random") ? "" : level);
        String strategy = this.reader.getString("strategy", level.equals("random") ? "random" : "stable");
        String words = this.reader.getString("customBookWords", "");
        Set<String> customWords = words.isEmpty() ? Collections.emptySet() : new LinkedHashSet<>(Arrays.asList(words.split("\n")));
        return new LearningPreferences(this.reader.getString("difficulty", "simple"), wordbook, strategy,
                this.reader.getBoolean("preferSaved", false), Collections.emptySet(), customWords, Collections.emptySet());
    }

    /** The saved senses' ids the word list marks. */
    public final Set enabledSet() {
        return learningPreferences().savedIds;
    }
}
