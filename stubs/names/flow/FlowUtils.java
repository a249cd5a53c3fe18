package flow;

import stubs.Bind;

/** Stands for kotlinx.coroutines.flow.StateFlowKt. */
@Bind("kotlinx.coroutines.flow.StateFlowKt")
public final class FlowUtils {
    /** MutableStateFlow(Object) */
    @Bind("MutableStateFlow")
    public static native Deferred2 stateOf(Object value);
}
