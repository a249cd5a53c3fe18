package state;

/**
 * The rememberSaveable init lambdas of the companion app, one class with a kind each: the page's
 * first value of a saved state (MainActivity kinds 2-6, the account form kinds 12-14, the local model
 * page kinds 19-23).
 */
public final class StateInitializer implements z2.a_2 {
    public final int kind;

    public StateInitializer(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 12:
                // the account form starts in sign-in mode
                return K.b_2.s(Boolean.FALSE);
            case 13:
            case 14:
                // the account form's user name and email start empty
                return K.b_2.s("");
            case 3:
            case 19:
            case 24:
                // a sheet or tab that starts hidden, the installed-only skin switch
                return K.b_2.s(Boolean.FALSE);
            case 23:
                // the voice sample text starts empty
                return K.b_2.s("");
            case 6:
            case 25:
                // the local model filter, the skin style filter
                return K.b_2.s("all");
            default:
                // a value that starts unset: current word, hub sheet, acknowledged crash notice, model
                // sheet and dialogs
                return K.b_2.s(null);
        }
    }
}
