/*
 * Function object of one argument that takes a CandidateListener and starts a request with it
 * through UpdateScreens.startRequest, using the scope and the two state holders captured at
 * construction.
 */
package app.update;

import core.Unit;
import coroutines.CoroutineScope;
import functions.CandidateListener;
import internal.Intrinsics;
import internal.ReferenceOwner;
import runtime.MutableState;

public final class CloudHubRunner extends A2.j_2 implements CandidateListener {

    public final CoroutineScope scope;

    public final MutableState current;

    public final MutableState state;

    public CloudHubRunner(CoroutineScope scope, MutableState current, MutableState state) {
        // Passes arity 1, plus the target name run and a JVM signature for a function taking a
        // scope, two states and a Function1.
        super(1, ReferenceOwner.class, "run", "CloudHub$run(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;)V", 0);
        this.scope = scope;
        this.current = current;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        CandidateListener onSelect = (CandidateListener) obj;
        Intrinsics.checkNotNullParameter(onSelect, "p0");
        MutableState state = this.state;
        // The received listener becomes the request callback, with current passed ahead of state.
        UpdateScreens.startRequest(this.scope, this.current, state, (kotlin.jvm.functions.Function1) onSelect);
        return Unit.INSTANCE;
    }
}
