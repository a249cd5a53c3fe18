package maintenance;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Maintenance statements of the personal associations: kind 23 deletes them all, kind 24 keeps the most recently
 * used rows and deletes the rest.
 */
public final class MaintenanceBlock implements Function1<SQLiteConnection, Object> {
   // Selects which statement runs
   public final int kind;

   public MaintenanceBlock(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(SQLiteConnection connection) {
      switch (kind) {
         case 23: {
            final SQLiteStatement _stmt = connection.prepare("DELETE FROM associations");
            try {
               _stmt.step();
            } finally {
               _stmt.close();
            }
            return Unit.INSTANCE;
         }
         default: {
            // Rows past the newest 20000 by lastUsed (index_associations_lastUsed) are deleted.
            final SQLiteStatement _stmt = connection.prepare("DELETE FROM associations WHERE rowid IN (SELECT rowid FROM associations ORDER BY lastUsed DESC LIMIT -1 OFFSET ?)");
            try {
               _stmt.bindLong(1, 20000L);
               _stmt.step();
            } finally {
               _stmt.close();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
