package N2;

import kotlin.coroutines.Continuation;
import stubs.Bind;

/** Stands for kotlinx.coroutines.flow.Flow. */
@Bind("kotlinx.coroutines.flow.Flow")
public interface Deferred2 extends kotlinx.coroutines.flow.Flow {
    /** collect(FlowCollector, Continuation), for collectors and continuations under any name */
    default Object collect(Object collector, Object continuation) {
        return collect((kotlinx.coroutines.flow.FlowCollector) collector, (Continuation) continuation);
    }
}
