// Stands for kotlinx.coroutines.flow.FlowKt.collectLatest(Flow, Function2) as an extension; the action comes as a
// SuspendLambda written in Java (a Function2 of value and continuation). Stays at run time.
package N2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** FlowKt.collectLatest(Flow, Function2) */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<T>.g(action: Function2<T, Continuation<Unit>, Any?>) = collectLatest(action as suspend (T) -> Unit)
