/*
 * Runs one of five fixed SQL statements against a connection, or sets a semantics text, choosing
 * by kind and using the single string argument as the parameter. Kinds 0, 3 and 4 act on cards of
 * the active owner, found by a subquery on the metadata row keyed 'active-owner'. Kind 1 reads
 * sync_outbox rows for a given owner, and kind 2 reads any metadata value by key. Kinds 5 and up
 * take a semantics receiver instead and pass it the argument, either bare or after fixed text.
 * Each SQL path closes its statement in a finally block.
 */
package app.lexicon;

import java.util.ArrayList;

public final class CardQuery implements z2.c_2 {
   // Selects which query or semantics block runs
   public final int kind;

   public final String argument;

   /**
    * kind is not range-checked: any value above 6 takes the default semantics branch.
    */
   public CardQuery(String argument, int kind) {
      this.kind = kind;
      this.argument = argument;
   }

   @Override
   public final Object l(Object input) {
      switch (kind) {
         case 0: {
            F1.a_2 _connection = (F1.a_2) input;
            // COALESCE makes the owner '' when metadata holds no active-owner row, so only cards
            // stored with ownerId '' then match; with active-owner 'u1', only u1's cards match.
            final F1.c_2 _stmt = _connection.T("SELECT * FROM cards WHERE senseId=? AND ownerId=COALESCE((SELECT value FROM metadata WHERE `key`='active-owner'),'')");
            try {
               final int _argIndex = 1;
               // A null argument is bound through d instead of h.
               if (argument == null) {
                  _stmt.d(_argIndex);
               } else {
                  _stmt.h(argument, _argIndex);
               }
               // Column positions are found by name once, before reading, so the read does not
               // depend on the column order of SELECT *.
               final int _columnIndexOfSenseId = M1.I_2.A(_stmt, "senseId");
               final int _columnIndexOfAddedAt = M1.I_2.A(_stmt, "addedAt");
               final int _columnIndexOfSnapshot = M1.I_2.A(_stmt, "snapshot");
               final int _columnIndexOfDictionaryId = M1.I_2.A(_stmt, "dictionaryId");
               final int _columnIndexOfLookupKey = M1.I_2.A(_stmt, "lookupKey");
               final int _columnIndexOfSourceVersion = M1.I_2.A(_stmt, "sourceVersion");
               final int _columnIndexOfOwnerId = M1.I_2.A(_stmt, "ownerId");
               final CardRow _result;
               // Only the first row is read; when no row matches, the result is null.
               if (_stmt.H()) {
                  final String _tmpSenseId;
                  if (_stmt.B(_columnIndexOfSenseId)) {
                     _tmpSenseId = null;
                  } else {
                     _tmpSenseId = _stmt.i(_columnIndexOfSenseId);
                  }
                  final long _tmpAddedAt;
                  // addedAt is read as a long with no null check, unlike the string columns.
                  _tmpAddedAt = _stmt.k(_columnIndexOfAddedAt);
                  final String _tmpSnapshot;
                  if (_stmt.B(_columnIndexOfSnapshot)) {
                     _tmpSnapshot = null;
                  } else {
                     _tmpSnapshot = _stmt.i(_columnIndexOfSnapshot);
                  }
                  final String _tmpDictionaryId;
                  if (_stmt.B(_columnIndexOfDictionaryId)) {
                     _tmpDictionaryId = null;
                  } else {
                     _tmpDictionaryId = _stmt.i(_columnIndexOfDictionaryId);
                  }
                  final String _tmpLookupKey;
                  if (_stmt.B(_columnIndexOfLookupKey)) {
                     _tmpLookupKey = null;
                  } else {
                     _tmpLookupKey = _stmt.i(_columnIndexOfLookupKey);
                  }
                  final String _tmpSourceVersion;
                  if (_stmt.B(_columnIndexOfSourceVersion)) {
                     _tmpSourceVersion = null;
                  } else {
                     _tmpSourceVersion = _stmt.i(_columnIndexOfSourceVersion);
                  }
                  final String _tmpOwnerId;
                  if (_stmt.B(_columnIndexOfOwnerId)) {
                     _tmpOwnerId = null;
                  } else {
                     _tmpOwnerId = _stmt.i(_columnIndexOfOwnerId);
                  }
                  _result = new CardRow(_tmpSenseId, _tmpAddedAt, _tmpSnapshot, _tmpDictionaryId, _tmpLookupKey, _tmpSourceVersion, _tmpOwnerId);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _stmt.close();
            }
         }
         case 1: {
            F1.a_2 _connection = (F1.a_2) input;
            // Returns at most 50 outbox rows of the given owner; there is no ORDER BY, so the
            // database decides which 50 come back.
            final F1.c_2 _stmt = _connection.T("SELECT * FROM sync_outbox WHERE ownerId=? LIMIT 50");
            try {
               final int _argIndex = 1;
               // The owner is bound with h directly; this kind has no null branch.
               _stmt.h(argument, _argIndex);
               final int _columnIndexOfOwnerId = M1.I_2.A(_stmt, "ownerId");
               final int _columnIndexOfSenseId = M1.I_2.A(_stmt, "senseId");
               final int _columnIndexOfMutationId = M1.I_2.A(_stmt, "mutationId");
               final int _columnIndexOfSnapshot = M1.I_2.A(_stmt, "snapshot");
               final int _columnIndexOfAddedAt = M1.I_2.A(_stmt, "addedAt");
               final int _columnIndexOfDeleted = M1.I_2.A(_stmt, "deleted");
               final ArrayList _result = new ArrayList();
               // Each row becomes one SyncMutation; when nothing matches, the result is an empty
               // list, not null.
               while (_stmt.H()) {
                  final String _tmpOwnerId;
                  if (_stmt.B(_columnIndexOfOwnerId)) {
                     _tmpOwnerId = null;
                  } else {
                     _tmpOwnerId = _stmt.i(_columnIndexOfOwnerId);
                  }
                  final String _tmpSenseId;
                  if (_stmt.B(_columnIndexOfSenseId)) {
                     _tmpSenseId = null;
                  } else {
                     _tmpSenseId = _stmt.i(_columnIndexOfSenseId);
                  }
                  final String _tmpMutationId;
                  if (_stmt.B(_columnIndexOfMutationId)) {
                     _tmpMutationId = null;
                  } else {
                     _tmpMutationId = _stmt.i(_columnIndexOfMutationId);
                  }
                  final String _tmpSnapshot;
                  if (_stmt.B(_columnIndexOfSnapshot)) {
                     _tmpSnapshot = null;
                  } else {
                     _tmpSnapshot = _stmt.i(_columnIndexOfSnapshot);
                  }
                  final long _tmpAddedAt;
                  _tmpAddedAt = _stmt.k(_columnIndexOfAddedAt);
                  final boolean _tmpDeleted;
                  final int _tmp;
                  _tmp = (int)_stmt.k(_columnIndexOfDeleted);
                  // deleted is stored as an integer: 0 reads as false, and any other value, such
                  // as 1 or 2, reads as true.
                  _tmpDeleted = _tmp != 0;
                  _result.add(new SyncMutation(_tmpOwnerId, _tmpSenseId, _tmpMutationId, _tmpSnapshot, _tmpAddedAt, _tmpDeleted));
               }
               return _result;
            } finally {
               _stmt.close();
            }
         }
         case 2: {
            F1.a_2 _connection = (F1.a_2) input;
            // Looks up a metadata value by key; the same table supplies the active-owner row used
            // by kinds 0, 3 and 4.
            final F1.c_2 _stmt = _connection.T("SELECT value FROM metadata WHERE `key`=?");
            try {
               final int _argIndex = 1;
               if (argument == null) {
                  _stmt.d(_argIndex);
               } else {
                  _stmt.h(argument, _argIndex);
               }
               final String _result;
               if (_stmt.H()) {
                  final String _tmp;
                  // Only one column is selected, so it sits at index 0; a missing row and a row
                  // whose value is NULL both give null.
                  if (_stmt.B(0)) {
                     _tmp = null;
                  } else {
                     _tmp = _stmt.i(0);
                  }
                  _result = _tmp;
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _stmt.close();
            }
         }
         case 3: {
            F1.a_2 _connection = (F1.a_2) input;
            // Same owner rule as kind 0 but matched on dictionaryId; LIMIT 1 keeps one of possibly
            // several cards, and with no ORDER BY the database picks which.
            final F1.c_2 _stmt = _connection.T("SELECT * FROM cards WHERE dictionaryId=? AND ownerId=COALESCE((SELECT value FROM metadata WHERE `key`='active-owner'),'') LIMIT 1");
            try {
               final int _argIndex = 1;
               if (argument == null) {
                  _stmt.d(_argIndex);
               } else {
                  _stmt.h(argument, _argIndex);
               }
               final int _columnIndexOfSenseId = M1.I_2.A(_stmt, "senseId");
               final int _columnIndexOfAddedAt = M1.I_2.A(_stmt, "addedAt");
               final int _columnIndexOfSnapshot = M1.I_2.A(_stmt, "snapshot");
               final int _columnIndexOfDictionaryId = M1.I_2.A(_stmt, "dictionaryId");
               final int _columnIndexOfLookupKey = M1.I_2.A(_stmt, "lookupKey");
               final int _columnIndexOfSourceVersion = M1.I_2.A(_stmt, "sourceVersion");
               final int _columnIndexOfOwnerId = M1.I_2.A(_stmt, "ownerId");
               final CardRow _result;
               if (_stmt.H()) {
                  final String _tmpSenseId;
                  if (_stmt.B(_columnIndexOfSenseId)) {
                     _tmpSenseId = null;
                  } else {
                     _tmpSenseId = _stmt.i(_columnIndexOfSenseId);
                  }
                  final long _tmpAddedAt;
                  _tmpAddedAt = _stmt.k(_columnIndexOfAddedAt);
                  final String _tmpSnapshot;
                  if (_stmt.B(_columnIndexOfSnapshot)) {
                     _tmpSnapshot = null;
                  } else {
                     _tmpSnapshot = _stmt.i(_columnIndexOfSnapshot);
                  }
                  final String _tmpDictionaryId;
                  if (_stmt.B(_columnIndexOfDictionaryId)) {
                     _tmpDictionaryId = null;
                  } else {
                     _tmpDictionaryId = _stmt.i(_columnIndexOfDictionaryId);
                  }
                  final String _tmpLookupKey;
                  if (_stmt.B(_columnIndexOfLookupKey)) {
                     _tmpLookupKey = null;
                  } else {
                     _tmpLookupKey = _stmt.i(_columnIndexOfLookupKey);
                  }
                  final String _tmpSourceVersion;
                  if (_stmt.B(_columnIndexOfSourceVersion)) {
                     _tmpSourceVersion = null;
                  } else {
                     _tmpSourceVersion = _stmt.i(_columnIndexOfSourceVersion);
                  }
                  final String _tmpOwnerId;
                  if (_stmt.B(_columnIndexOfOwnerId)) {
                     _tmpOwnerId = null;
                  } else {
                     _tmpOwnerId = _stmt.i(_columnIndexOfOwnerId);
                  }
                  _result = new CardRow(_tmpSenseId, _tmpAddedAt, _tmpSnapshot, _tmpDictionaryId, _tmpLookupKey, _tmpSourceVersion, _tmpOwnerId);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _stmt.close();
            }
         }
         case 4: {
            F1.a_2 _connection = (F1.a_2) input;
            // Deletes by senseId for the active owner only; cards of other owners with the same
            // senseId stay.
            final F1.c_2 _stmt = _connection.T("DELETE FROM cards WHERE senseId=? AND ownerId=COALESCE((SELECT value FROM metadata WHERE `key`='active-owner'),'')");
            try {
               final int _argIndex = 1;
               if (argument == null) {
                  _stmt.d(_argIndex);
               } else {
                  _stmt.h(argument, _argIndex);
               }
               // Runs the delete; the return value is the same whether or not any row was removed.
               _stmt.H();
            } finally {
               _stmt.close();
            }
            return l2.o_2.a;
         }
         case 5: {
            D0.j_2 semanticsReceiver = (D0.j_2) input;
            A2.m_2.e(semanticsReceiver, "$this$semantics");
            // Prepends fixed text to the argument; a null argument is concatenated as the text
            // null.
            D0.t_2.d(semanticsReceiver, "\u5173\u95ed" + argument);
            return l2.o_2.a;
         }
         case 6: {
            D0.j_2 semanticsReceiver = (D0.j_2) input;
            A2.m_2.e(semanticsReceiver, "$this$semantics");
            // Passes the argument unchanged, with no prefix.
            D0.t_2.d(semanticsReceiver, argument);
            return l2.o_2.a;
         }
         default: {
            D0.j_2 semanticsReceiver = (D0.j_2) input;
            A2.m_2.e(semanticsReceiver, "$this$semantics");
            // Every kind above 6 lands here and gets a different fixed prefix from kind 5.
            D0.t_2.d(semanticsReceiver, "\u5bfc\u822a\uff1a" + argument);
            return l2.o_2.a;
         }
      }
   }

}
