package N2;

import kotlin.coroutines.Continuation;
import stubs.Bind;

/** Stands for kotlinx.coroutines.flow.Flow. */
@Bind("kotlinx.coroutines.flow.Flow")
public interface Flow {
    /** collect(FlowCollector, Continuation) */
    Object collect(FlowCollector collector, Continuation continuation);
}
