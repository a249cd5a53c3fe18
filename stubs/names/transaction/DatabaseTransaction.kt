// Stands for the suspend lambda that Room's DBUtil.performSuspending hands to withContext (an anonymous class of
// room-runtime, which no code can name or bind). Compile-only: its one user, CommonUtils.runTransactionSuspending (a
// copy of Room internals), has no callers. Stays at run time.
package transaction

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

class DatabaseTransaction(
    private val db: RoomDatabase,
    private val block: (Any?) -> Any?,
    private val isReadOnly: Boolean,
    private val inTransaction: Boolean,
) : suspend (CoroutineScope) -> Any? {
    /** invoke(CoroutineScope): Room's body (internalPerform) uses Room internals */
    override suspend fun invoke(scope: CoroutineScope): Any? = throw UnsupportedOperationException()
}
