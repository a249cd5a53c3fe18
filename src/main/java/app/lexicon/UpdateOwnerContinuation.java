/*
 * Holds the suspended state of UserRepository.updateOwner: the last result, the step reached in
 * label, and one object kept in L$0.
 */
package app.lexicon;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateOwnerContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final UserRepository this$0;

    public UpdateOwnerContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and re-enters updateOwner with a null argument and this
        // object, which carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateOwner(null, this);
    }
}
