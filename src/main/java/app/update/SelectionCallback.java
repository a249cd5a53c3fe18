/*
 * Forwards data from a Sense to a one-argument callback when invoked with no arguments. Kind 1
 * passes the Sense's word, and every other kind passes the Sense itself. A null Sense skips the
 * callback, and Unit is still returned.
 */
package app.update;

public final class SelectionCallback implements z2.Function0 {
    /**
     * Only 1 changes behaviour. 0 and any other value both forward the whole Sense.
     */
    public final int kind;
    public final z2.Function1 callback;
    public final app.lexicon.Sense item;

    public SelectionCallback(app.lexicon.Sense sense, z2.Function1 callback, int kind) {
        this.kind = kind;
        this.item = sense;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                app.lexicon.Sense sense = this.item;
                if (sense != null) {
                    this.callback.invoke(sense);
                }
                return l2.Unit.INSTANCE;
            }
            case 1: {
                app.lexicon.Sense sense2 = this.item;
                if (sense2 != null) {
                    // Example: a Sense whose word is "run" calls the callback with "run".
                    String text = sense2.word;
                    this.callback.invoke(text);
                }
                return l2.Unit.INSTANCE;
            }
            default: {
                app.lexicon.Sense sense3 = this.item;
                if (sense3 != null) {
                    this.callback.invoke(sense3);
                }
                return l2.Unit.INSTANCE;
            }
        }
    }
}
