/*
 * Applies one of four schema steps to the cards table, chosen by migrationKind when the instance
 * is built with its start and end versions. Step 0 adds a reviewCount counter and step 1 adds four
 * text columns. Step 2 rebuilds cards without reviewCount and drops reviews. Any other kind
 * rebuilds cards keyed by ownerId and senseId and creates sync_outbox.
 */
package app.lexicon;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class CardsMigration extends Migration {

    // Selects which schema step this instance applies.
    public final int migrationKind;

    public CardsMigration(int startVersion, int endVersion, int migrationKind) {
        super(startVersion, endVersion);
        this.migrationKind = migrationKind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // Kinds 0, 1 and 2 each have their own case; every other value, negative ones included,
        // falls to the default rebuild.
        switch (this.migrationKind) {
            case 0:
                Intrinsics.checkNotNullParameter(db, "db");
                // NOT NULL needs the DEFAULT 0 here, since SQLite refuses to add a NOT NULL column
                // without a default; existing rows take 0.
                db.execSQL("ALTER TABLE cards ADD COLUMN reviewCount INTEGER NOT NULL DEFAULT 0");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(db, "db");
                Iterator it = m2.l_2.q0(new String[]{"snapshot", "dictionaryId", "lookupKey", "sourceVersion"}).iterator();
                while (it.hasNext()) {
                    // One ALTER per name, because each statement adds a single column; every
                    // existing row gets '' in all four.
                    db.execSQL("ALTER TABLE cards ADD COLUMN " + ((String) it.next()) + " TEXT NOT NULL DEFAULT ''");
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(db, "db");
                // Clears a cards_new left by an earlier run that stopped midway, so the CREATE
                // below cannot fail on it.
                db.execSQL("DROP TABLE IF EXISTS cards_new");
                db.execSQL("CREATE TABLE cards_new (senseId TEXT NOT NULL, addedAt INTEGER NOT NULL, snapshot TEXT NOT NULL DEFAULT '', dictionaryId TEXT NOT NULL DEFAULT '', lookupKey TEXT NOT NULL DEFAULT '', sourceVersion TEXT NOT NULL DEFAULT '', PRIMARY KEY(senseId))");
                // Only the six listed columns are copied, so reviewCount values go away with the
                // old table.
                db.execSQL("INSERT INTO cards_new(senseId,addedAt,snapshot,dictionaryId,lookupKey,sourceVersion) SELECT senseId,addedAt,snapshot,dictionaryId,lookupKey,sourceVersion FROM cards");
                db.execSQL("DROP TABLE cards");
                db.execSQL("ALTER TABLE cards_new RENAME TO cards");
                db.execSQL("DROP TABLE IF EXISTS reviews");
                return;
            default:
                Intrinsics.checkNotNullParameter(db, "db");
                db.execSQL("CREATE TABLE cards_account (senseId TEXT NOT NULL,addedAt INTEGER NOT NULL,snapshot TEXT NOT NULL DEFAULT '',dictionaryId TEXT NOT NULL DEFAULT '',lookupKey TEXT NOT NULL DEFAULT '',sourceVersion TEXT NOT NULL DEFAULT '',ownerId TEXT NOT NULL DEFAULT '',PRIMARY KEY(ownerId,senseId))");
                // ownerId is left out of the copy, so every migrated row gets '' and an old key
                // such as 's1' becomes ('', 's1'); old senseId keys were unique, so the new pair
                // stays unique.
                db.execSQL("INSERT INTO cards_account(senseId,addedAt,snapshot,dictionaryId,lookupKey,sourceVersion) SELECT senseId,addedAt,snapshot,dictionaryId,lookupKey,sourceVersion FROM cards");
                db.execSQL("DROP TABLE cards");
                db.execSQL("ALTER TABLE cards_account RENAME TO cards");
                // Created without IF NOT EXISTS, so this step expects that no sync_outbox table
                // exists yet.
                db.execSQL("CREATE TABLE sync_outbox(ownerId TEXT NOT NULL,senseId TEXT NOT NULL,mutationId TEXT NOT NULL,snapshot TEXT NOT NULL,addedAt INTEGER NOT NULL,deleted INTEGER NOT NULL,PRIMARY KEY(ownerId,senseId))");
                return;
        }
    }
}
