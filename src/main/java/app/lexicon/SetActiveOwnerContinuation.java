/*
 * Holds the suspended state of UserRepository.setActiveOwner, with a boolean in L$0 and two
 * objects in L$1 and L$2 kept across suspension.
 */
package app.lexicon;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetActiveOwnerContinuation extends ContinuationImpl {
    public boolean L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final UserRepository this$0;

    public SetActiveOwnerContinuation(UserRepository userRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and re-enters setActiveOwner with null arguments and this
        // object, which carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setActiveOwner(null, null, this);
    }
}
