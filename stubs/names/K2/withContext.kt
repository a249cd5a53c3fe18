// Stands for kotlinx.coroutines.BuildersKt.withContext, imported as K2.withContext by .kt files. Stays at run time.
package K2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** BuildersKt.withContext(CoroutineContext, Function2) */
suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)
