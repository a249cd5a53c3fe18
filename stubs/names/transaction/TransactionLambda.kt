// Stands for the suspend lambda that Room's DBUtil.performSuspending hands to RoomDatabase.useConnection (an anonymous
// class of room-runtime, which no code can name or bind). Compile-only: its one user, CommonUtils.runTransactionSuspending
// (a copy of Room internals), has no callers. Stays at run time.
package transaction

import androidx.room.RoomDatabase
import androidx.room.Transactor

class TransactionLambda(
    private val db: RoomDatabase,
    private val block: (Any?) -> Any?,
    private val inTransaction: Boolean,
    private val isReadOnly: Boolean,
) : suspend (Transactor) -> Any? {
    /** invoke(Transactor): Room's body uses Room internals */
    override suspend fun invoke(transactor: Transactor): Any? = throw UnsupportedOperationException()
}
