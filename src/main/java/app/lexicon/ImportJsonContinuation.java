/*
 * Holds the suspended state of UserRepository.importJson between resumptions: the last result, the
 * step reached in label, and a d0_2 kept in L$0.
 */
package app.lexicon;

import N2.d0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportJsonContinuation extends ContinuationImpl {
    public d0_2 L$0;
    public Object result;
    public int label;
    public final UserRepository this$0;

    public ImportJsonContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters importJson with null arguments and this
        // object, which carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.importJson(null, null, this);
    }
}
