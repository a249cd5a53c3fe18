/*
 * Holds the suspended state of UserRepository.readLocalState: the last result and the step
 * reached, kept in label.
 */
package app.lexicon;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadLocalStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserRepository this$0;

    public ReadLocalStateContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and re-enters readLocalState with this object, which carries
        // the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readLocalState(this);
    }
}
