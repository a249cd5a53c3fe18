// Stands for kotlinx.coroutines.flow.FlowKt with StateFlowKt merged in; Kotlin, as .kt files call g as a suspend
// function with a trailing lambda. Stays at run time.
package N2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

object T_2 {
    /** StateFlowKt.MutableStateFlow(Object) */
    @JvmStatic
    fun b(value: Any?): d0_2 = MutableStateFlow(value) as d0_2

    /** FlowKt.collectLatest(Flow, Function2) */
    @JvmStatic
    suspend fun <T> g(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

    /** FlowKt.distinctUntilChanged(Flow) */
    @JvmStatic
    fun <T> h(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
