/*
 * Holds the suspended state of UserRepository.readCursorPosition: the last result and the step
 * reached, kept in label.
 */
package app.lexicon;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadCursorPositionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserRepository this$0;

    public ReadCursorPositionContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and re-enters readCursorPosition with a null argument and
        // this object, which carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readCursorPosition(null, this);
    }
}
