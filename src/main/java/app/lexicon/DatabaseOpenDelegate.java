/*
 * Holds the schema steps for two databases and picks the set by databaseKind, which each
 * constructor fixes. a() runs the CREATE statements and records an identity hash in
 * room_master_table, and b() drops the tables of that kind. d() hands db to the owning database's
 * o(), and f() calls n0.c_2.t for both kinds. g() checks each table against an expected TableInfo
 * and reports the first mismatch.
 */
package app.lexicon;

import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.Index;
import dev.lexi.keyboard.data.UserDatabase_Impl;
import dev.lexi.keyboard.prediction.PredictionDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

// Open delegate shared by both databases; databaseKind 0 is the user database, 1 the prediction database.
public final class DatabaseOpenDelegate extends q1.h_2 {
    /**
     * Set only by the constructors, together with database, so the casts in d() always see the
     * matching type.
     */
    public final int databaseKind;
    public final x1.A_2 database;

    public DatabaseOpenDelegate(PredictionDatabase_Impl predictionDatabase) {
        // The first hash is the same value a() writes into room_master_table for kind 1.
        super(1, "726099aeafaf74a4264a94d61183693a", "24dffa8295d2e750732a59686660a92f");
        this.databaseKind = 1;
        this.database = predictionDatabase;
    }

    // Unused no-op hooks.
    private final void onCreateUser(F1.a_2 db) {
    }

    private final void onCreatePrediction(F1.a_2 db) {
    }

    private final void onPostMigrateUser(F1.a_2 db) {
    }

    private final void onPostMigratePrediction(F1.a_2 db) {
    }

    // Creates the schema of the selected database.
    @Override
    public void a(F1.a_2 db) {
        switch (this.databaseKind) {
            case 0:
                // The columns and the composite key (ownerId, senseId) match the cards table built
                // by the default CardsMigration step, so new and migrated databases end with the
                // same cards layout.
                C2.a_2.t(db, "CREATE TABLE IF NOT EXISTS `cards` (`senseId` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, `snapshot` TEXT NOT NULL DEFAULT '', `dictionaryId` TEXT NOT NULL DEFAULT '', `lookupKey` TEXT NOT NULL DEFAULT '', `sourceVersion` TEXT NOT NULL DEFAULT '', `ownerId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`ownerId`, `senseId`))");
                C2.a_2.t(db, "CREATE TABLE IF NOT EXISTS `metadata` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
                C2.a_2.t(db, "CREATE TABLE IF NOT EXISTS `sync_outbox` (`ownerId` TEXT NOT NULL, `senseId` TEXT NOT NULL, `mutationId` TEXT NOT NULL, `snapshot` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`ownerId`, `senseId`))");
                C2.a_2.t(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 carries the hash given to the kind 0 constructor; INSERT OR REPLACE keeps
                // a single row under that id.
                C2.a_2.t(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bef53fcbc079e028f500ccb93c415475')");
                return;
            default:
                C2.a_2.t(db, "CREATE TABLE IF NOT EXISTS `associations` (`context` TEXT NOT NULL, `next` TEXT NOT NULL, `hits` REAL NOT NULL, `lastUsed` INTEGER NOT NULL, PRIMARY KEY(`context`, `next`))");
                // Non-unique index on lastUsed; g() expects it as a non-unique ascending index on
                // lastUsed.
                C2.a_2.t(db, "CREATE INDEX IF NOT EXISTS `index_associations_lastUsed` ON `associations` (`lastUsed`)");
                C2.a_2.t(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                C2.a_2.t(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '726099aeafaf74a4264a94d61183693a')");
                return;
        }
    }

    // Drops all tables of the selected database.
    @Override
    public void b(F1.a_2 db) {
        // Only the tables of the chosen kind are dropped; room_master_table is not touched here.
        switch (this.databaseKind) {
            case 0:
                C2.a_2.t(db, "DROP TABLE IF EXISTS `cards`");
                C2.a_2.t(db, "DROP TABLE IF EXISTS `metadata`");
                C2.a_2.t(db, "DROP TABLE IF EXISTS `sync_outbox`");
                return;
            default:
                C2.a_2.t(db, "DROP TABLE IF EXISTS `associations`");
                return;
        }
    }

    @Override
    public void c(F1.a_2 db) {
        // Both kinds do nothing here.
        switch (this.databaseKind) {
            case 0:
                return;
            default:
                return;
        }
    }

    // Initializes the opened database.
    @Override
    public void d(F1.a_2 db) {
        switch (this.databaseKind) {
            case 0:
                ((UserDatabase_Impl) this.database).o(db);
                return;
            default:
                ((PredictionDatabase_Impl) this.database).o(db);
                return;
        }
    }

    @Override
    public void e(F1.a_2 db) {
    }

    // Drops FTS sync triggers before migrating.
    @Override
    public void f(F1.a_2 db) {
        switch (this.databaseKind) {
            case 0:
                n0.c_2.t(db);
                return;
            default:
                n0.c_2.t(db);
                return;
        }
    }

    // Compares the tables on disk with the expected schema.
    @Override
    public x1.D_2 g(F1.a_2 db) {
        switch (this.databaseKind) {
            case 0:
                // Capacity 7 for the seven columns. Column takes the name, type, not-null flag,
                // primary key position, default value and a final 1; positions 1 and 2 give the
                // key order (ownerId, senseId), and 0 keeps a column out of the key.
                HashMap map = new HashMap(7);
                map.put("senseId", new Column("senseId", "TEXT", true, 2, null, 1));
                map.put("addedAt", new Column("addedAt", "INTEGER", true, 0, null, 1));
                // The default is written with its quotes, '' rather than an empty string, to match
                // the default declared in the CREATE.
                map.put("snapshot", new Column("snapshot", "TEXT", true, 0, "''", 1));
                map.put("dictionaryId", new Column("dictionaryId", "TEXT", true, 0, "''", 1));
                map.put("lookupKey", new Column("lookupKey", "TEXT", true, 0, "''", 1));
                map.put("sourceVersion", new Column("sourceVersion", "TEXT", true, 0, "''", 1));
                map.put("ownerId", new Column("ownerId", "TEXT", true, 1, "''", 1));
                // The two empty sets mean cards is expected to have no foreign keys and no
                // indices.
                TableInfo expectedCards = new TableInfo("cards", map, new HashSet(0), new HashSet(0));
                TableInfo foundCards = V1.f_2.Q(db, "cards");
                // Returns on the first differing table with a message naming it, both infos and
                // false; the later tables are then not checked.
                if (!expectedCards.equals(foundCards)) {
                    return new x1.D_2("cards(dev.lexi.keyboard.data.SavedCard).\n Expected:\n" + expectedCards + "\n Found:\n" + foundCards, false);
                }
                HashMap map2 = new HashMap(2);
                map2.put("key", new Column("key", "TEXT", true, 1, null, 1));
                map2.put("value", new Column("value", "TEXT", true, 0, null, 1));
                TableInfo expectedMetadata = new TableInfo("metadata", map2, new HashSet(0), new HashSet(0));
                TableInfo foundMetadata = V1.f_2.Q(db, "metadata");
                if (!expectedMetadata.equals(foundMetadata)) {
                    return new x1.D_2("metadata(dev.lexi.keyboard.data.LibraryMetadata).\n Expected:\n" + expectedMetadata + "\n Found:\n" + foundMetadata, false);
                }
                HashMap map3 = new HashMap(6);
                // Unlike cards, the outbox columns have no defaults, which matches the CREATE used
                // both here and in the migration.
                map3.put("ownerId", new Column("ownerId", "TEXT", true, 1, null, 1));
                map3.put("senseId", new Column("senseId", "TEXT", true, 2, null, 1));
                map3.put("mutationId", new Column("mutationId", "TEXT", true, 0, null, 1));
                map3.put("snapshot", new Column("snapshot", "TEXT", true, 0, null, 1));
                map3.put("addedAt", new Column("addedAt", "INTEGER", true, 0, null, 1));
                map3.put("deleted", new Column("deleted", "INTEGER", true, 0, null, 1));
                TableInfo expectedOutbox = new TableInfo("sync_outbox", map3, new HashSet(0), new HashSet(0));
                TableInfo foundOutbox = V1.f_2.Q(db, "sync_outbox");
                if (expectedOutbox.equals(foundOutbox)) {
                    // The result carries null and true only when all three tables match.
                    return new x1.D_2(null, true);
                }
                return new x1.D_2("sync_outbox(dev.lexi.keyboard.data.SyncMutation).\n Expected:\n" + expectedOutbox + "\n Found:\n" + foundOutbox, false);
            default:
                HashMap map4 = new HashMap(4);
                map4.put("context", new Column("context", "TEXT", true, 1, null, 1));
                map4.put("next", new Column("next", "TEXT", true, 2, null, 1));
                map4.put("hits", new Column("hits", "REAL", true, 0, null, 1));
                map4.put("lastUsed", new Column("lastUsed", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // Non-unique and ascending on lastUsed, matching the CREATE INDEX in a().
                hashSet2.add(new Index("index_associations_lastUsed", false, Arrays.asList("lastUsed"), Arrays.asList("ASC")));
                TableInfo expectedAssociations = new TableInfo("associations", map4, hashSet, hashSet2);
                TableInfo foundAssociations = V1.f_2.Q(db, "associations");
                if (expectedAssociations.equals(foundAssociations)) {
                    return new x1.D_2(null, true);
                }
                return new x1.D_2("associations(dev.lexi.keyboard.prediction.PersonalAssociation).\n Expected:\n" + expectedAssociations + "\n Found:\n" + foundAssociations, false);
        }
    }

    public DatabaseOpenDelegate(UserDatabase_Impl userDatabase) {
        // Passes 5 and the hash that a() writes into room_master_table for kind 0.
        super(5, "bef53fcbc079e028f500ccb93c415475", "396642ff5b65c926fc5ff761d79c9ab7");
        this.databaseKind = 0;
        this.database = userDatabase;
    }
}
