package app.initializers;

import app.lexicon.LearningPreferences;

import kotlin.jvm.functions.Function0;

/**
 * An R8-merged Function0 of the app, selected by kind. Kind 4 is the initializer of
 * LearningPreferences.lazyValue; nothing in the tree reads that value, so what it derives is not known here.
 */
public final class LazyInitializer implements Function0<Object> {
    public final LearningPreferences preferences;
    public final int kind;

    public LazyInitializer(LearningPreferences preferences, int kind) {
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException(String.valueOf(kind));
    }
}
