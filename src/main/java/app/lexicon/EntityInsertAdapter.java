/*
 * Supplies, per kind, an INSERT statement through d and the matching parameter binding through b,
 * for cards, metadata, sync_outbox and associations rows. b must fill slots in the exact column
 * order of d's SQL for the same kind, so a column change needs both methods changed together.
 * Kinds 0 and 1 bind cards identically and differ only in conflict handling, and every kind from 4
 * upward writes associations.
 */
package app.lexicon;

import app.prediction.PersonalAssociation;

public final class EntityInsertAdapter extends q1.k_2 {
   // Selects the table and conflict rule of the insert
   public final int kind;

   /**
    * kind is fixed for the adapter's life, so one instance always writes one table with one
    * conflict rule.
    */
   public EntityInsertAdapter(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final void b(F1.c_2 statement, Object entity) {
      // Nullable string fields go through d(slot) when null and h(value, slot) otherwise; numeric
      // fields are bound unconditionally.
      switch(this.kind) {
      case 0: {
         CardRow card = (CardRow)entity;
         String value;
         if (card.senseId == null) {
            statement.d(1);
         } else {
            value = card.senseId;
            statement.h(value, 1);
         }

         // addedAt is a primitive long, so it needs no null branch.
         statement.a(2, card.addedAt);
         if (card.snapshot == null) {
            statement.d(3);
         } else {
            value = card.snapshot;
            statement.h(value, 3);
         }

         if (card.dictionaryId == null) {
            statement.d(4);
         } else {
            value = card.dictionaryId;
            statement.h(value, 4);
         }

         if (card.lookupKey == null) {
            statement.d(5);
         } else {
            value = card.lookupKey;
            statement.h(value, 5);
         }

         if (card.sourceVersion == null) {
            statement.d(6);
         } else {
            value = card.sourceVersion;
            statement.h(value, 6);
         }

         // The last slot returns early in both branches, which ends this case.
         if (card.ownerId == null) {
            statement.d(7);
            return;
         }

         value = card.ownerId;
         statement.h(value, 7);
         return;
      }
      // Uses the same seven slots as kind 0; only the SQL returned by d differs.
      case 1: {
         CardRow card = (CardRow)entity;
         if (card.senseId == null) {
            statement.d(1);
         } else {
            String senseId = card.senseId;
            statement.h(senseId, 1);
         }

         statement.a(2, card.addedAt);
         if (card.snapshot == null) {
            statement.d(3);
         } else {
            String snapshot = card.snapshot;
            statement.h(snapshot, 3);
         }

         if (card.dictionaryId == null) {
            statement.d(4);
         } else {
            String dictionaryId = card.dictionaryId;
            statement.h(dictionaryId, 4);
         }

         if (card.lookupKey == null) {
            statement.d(5);
         } else {
            String lookupKey = card.lookupKey;
            statement.h(lookupKey, 5);
         }

         if (card.sourceVersion == null) {
            statement.d(6);
         } else {
            String sourceVersion = card.sourceVersion;
            statement.h(sourceVersion, 6);
         }

         if (card.ownerId == null) {
            statement.d(7);
            return;
         }

         String ownerId = card.ownerId;
         statement.h(ownerId, 7);
         return;
      }
      case 2: {
         // Binds key and then value to slots 1 and 2, following the metadata column list.
         MetadataRow row = (MetadataRow)entity;
         if (row.key == null) {
            statement.d(1);
         } else {
            String key = row.key;
            statement.h(key, 1);
         }

         if (row.value == null) {
            statement.d(2);
            return;
         }

         String value = row.value;
         statement.h(value, 2);
         return;
      }
      case 3: {
         SyncMutation mutation = (SyncMutation)entity;
         if (mutation.ownerId == null) {
            statement.d(1);
         } else {
            String ownerId = mutation.ownerId;
            statement.h(ownerId, 1);
         }

         if (mutation.senseId == null) {
            statement.d(2);
         } else {
            String senseId = mutation.senseId;
            statement.h(senseId, 2);
         }

         if (mutation.mutationId == null) {
            statement.d(3);
         } else {
            String mutationId = mutation.mutationId;
            statement.h(mutationId, 3);
         }

         if (mutation.snapshot == null) {
            statement.d(4);
         } else {
            String snapshot = mutation.snapshot;
            statement.h(snapshot, 4);
         }

         statement.a(5, mutation.addedAt);
         // The boolean is stored as 1 or 0, the form CardQuery kind 1 reads back, where any
         // nonzero value means true.
         statement.a(6, mutation.deleted ? 1 : 0);
         return;
      }
      default: {
         // Every kind above 3 binds a PersonalAssociation, matching the default SQL in d.
         PersonalAssociation association = (PersonalAssociation)entity;
         if (association.context == null) {
            statement.d(1);
         } else {
            String context = association.context;
            statement.h(context, 1);
         }

         if (association.next == null) {
            statement.d(2);
         } else {
            String next = association.next;
            statement.h(next, 2);
         }

         // hits is bound as a double and lastUsed as a long, the types StudyStatement reads them
         // back as.
         statement.bindDouble(3, association.hits);
         statement.a(4, association.lastUsed);
      }
      }
   }

   @Override
   public final String d() {
      switch(this.kind) {
      case 0:
         // OR REPLACE: a row that clashes on a unique key is removed and this one is inserted in
         // its place.
         return "INSERT OR REPLACE INTO `cards` (`senseId`,`addedAt`,`snapshot`,`dictionaryId`,`lookupKey`,`sourceVersion`,`ownerId`) VALUES (?,?,?,?,?,?,?)";
      case 1:
         // OR IGNORE: a clashing insert is skipped and the stored card stays as it was.
         return "INSERT OR IGNORE INTO `cards` (`senseId`,`addedAt`,`snapshot`,`dictionaryId`,`lookupKey`,`sourceVersion`,`ownerId`) VALUES (?,?,?,?,?,?,?)";
      case 2:
         return "INSERT OR REPLACE INTO `metadata` (`key`,`value`) VALUES (?,?)";
      case 3:
         return "INSERT OR REPLACE INTO `sync_outbox` (`ownerId`,`senseId`,`mutationId`,`snapshot`,`addedAt`,`deleted`) VALUES (?,?,?,?,?,?)";
      default:
         return "INSERT OR REPLACE INTO `associations` (`context`,`next`,`hits`,`lastUsed`) VALUES (?,?,?,?)";
      }
   }
}
