package app.update;

public final class PreferenceSetter implements z2.c_2 {
    public final int kind;
    public final S.i_2 prefs;

    public PreferenceSetter(S.i_2 prefs, int kind) {
        this.kind = kind;
        this.prefs = prefs;
    }

    /**
     * kind picks the preference key. Kinds 0 to 2 store strings, kinds 3 to 6 store booleans, and
     * any kind of 7 or above also stores a boolean under cursorSwipe.
     */
    @Override
    public final Object l(Object argument) {
        switch (this.kind) {
            case 0:
                String difficulty = (String) argument;
                A2.m_2.e(difficulty, "it");
                S.i_2 difficultyPrefs = this.prefs;
                // This call throws on a null prefs before anything is written.
                difficultyPrefs.getClass();
                ((app.lexicon.E_2) difficultyPrefs.a).a(difficulty, "difficulty");
                return l2.o_2.a;
            case 1:
                String wordbook = (String) argument;
                A2.m_2.e(wordbook, "it");
                S.i_2 wordbookPrefs = this.prefs;
                wordbookPrefs.getClass();
                ((app.lexicon.E_2) wordbookPrefs.a).a(wordbook, "wordbook");
                return l2.o_2.a;
            case 2:
                String strategy = (String) argument;
                A2.m_2.e(strategy, "it");
                S.i_2 strategyPrefs = this.prefs;
                strategyPrefs.getClass();
                ((app.lexicon.E_2) strategyPrefs.a).a(strategy, "strategy");
                return l2.o_2.a;
            case 3:
                Boolean preferSaved = (Boolean) argument;
                // Unboxing a null argument throws here, so nothing is stored. The same applies to
                // each boolean case below.
                preferSaved.booleanValue();
                ((app.lexicon.E_2) this.prefs.a).a(preferSaved, "preferSaved");
                return l2.o_2.a;
            case 4:
                Boolean pinyinLearning = (Boolean) argument;
                pinyinLearning.booleanValue();
                ((app.lexicon.E_2) this.prefs.a).a(pinyinLearning, "pinyinLearning");
                return l2.o_2.a;
            case 5:
                Boolean predictions = (Boolean) argument;
                predictions.booleanValue();
                ((app.lexicon.E_2) this.prefs.a).a(predictions, "predictions");
                return l2.o_2.a;
            case 6:
                Boolean personalPredictions = (Boolean) argument;
                personalPredictions.booleanValue();
                ((app.lexicon.E_2) this.prefs.a).a(personalPredictions, "personalPredictions");
                return l2.o_2.a;
            default:
                Boolean cursorSwipe = (Boolean) argument;
                cursorSwipe.booleanValue();
                ((app.lexicon.E_2) this.prefs.a).a(cursorSwipe, "cursorSwipe");
                return l2.o_2.a;
        }
    }
}
