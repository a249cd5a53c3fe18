/*
 * Persists one settings value per kind through the SettingsStore held in prefs.store. Kinds 0 to 2
 * take a String and save it under difficulty, wordbook or strategy; kinds 3 to 6 take a Boolean
 * for preferSaved, pinyinLearning, predictions or personalPredictions; any other kind saves a
 * Boolean under cursorSwipe. The argument type must match the kind, or the cast throws
 * ClassCastException before anything is saved.
 */
package app.update;

public final class PreferenceSetter implements z2.c_2 {
    public final int kind;
    public final app.settings.SettingsHolder prefs;

    public PreferenceSetter(app.settings.SettingsHolder prefs, int kind) {
        this.kind = kind;
        this.prefs = prefs;
    }

    @Override
    public final Object l(Object argument) {
        switch (this.kind) {
            case 0:
                String difficulty = (String) argument;
                // Only the String branches pass the value to A2.m_2.e with the name "it" before
                // saving; in the Boolean branches the booleanValue() call throws
                // NullPointerException on a null argument before save runs.
                A2.m_2.e(difficulty, "it");
                app.settings.SettingsHolder difficultyPrefs = this.prefs;
                difficultyPrefs.getClass();
                ((app.lexicon.SettingsStore) difficultyPrefs.store).save(difficulty, "difficulty");
                return l2.o_2.a;
            case 1:
                String wordbook = (String) argument;
                A2.m_2.e(wordbook, "it");
                app.settings.SettingsHolder wordbookPrefs = this.prefs;
                wordbookPrefs.getClass();
                ((app.lexicon.SettingsStore) wordbookPrefs.store).save(wordbook, "wordbook");
                return l2.o_2.a;
            case 2:
                String strategy = (String) argument;
                A2.m_2.e(strategy, "it");
                app.settings.SettingsHolder strategyPrefs = this.prefs;
                strategyPrefs.getClass();
                ((app.lexicon.SettingsStore) strategyPrefs.store).save(strategy, "strategy");
                return l2.o_2.a;
            case 3:
                Boolean preferSaved = (Boolean) argument;
                preferSaved.booleanValue();
                ((app.lexicon.SettingsStore) this.prefs.store).save(preferSaved, "preferSaved");
                return l2.o_2.a;
            case 4:
                Boolean pinyinLearning = (Boolean) argument;
                pinyinLearning.booleanValue();
                ((app.lexicon.SettingsStore) this.prefs.store).save(pinyinLearning, "pinyinLearning");
                return l2.o_2.a;
            case 5:
                Boolean predictions = (Boolean) argument;
                predictions.booleanValue();
                ((app.lexicon.SettingsStore) this.prefs.store).save(predictions, "predictions");
                return l2.o_2.a;
            case 6:
                Boolean personalPredictions = (Boolean) argument;
                personalPredictions.booleanValue();
                ((app.lexicon.SettingsStore) this.prefs.store).save(personalPredictions, "personalPredictions");
                return l2.o_2.a;
            // The default covers kind 7 and any value outside 0 to 6, so an unexpected kind still
            // writes cursorSwipe.
            default:
                Boolean cursorSwipe = (Boolean) argument;
                cursorSwipe.booleanValue();
                ((app.lexicon.SettingsStore) this.prefs.store).save(cursorSwipe, "cursorSwipe");
                return l2.o_2.a;
        }
    }
}
