// Stands for a kotlinx.coroutines.flow operator flow that R8 built as (upstream, kind); which operator kind 0 is cannot be
// read from this tree, so it passes the upstream through. Stays at run time.
package N2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class w_2<T>(private val upstream: Flow<T>, private val kind: Int) : Flow<T> {
    /** collect(FlowCollector) */
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(collector)
}
