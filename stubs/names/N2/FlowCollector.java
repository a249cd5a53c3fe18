package N2;

import stubs.Bind;

/** Stands for kotlinx.coroutines.flow.FlowCollector. */
@Bind("kotlinx.coroutines.flow.FlowCollector")
public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector {
}
