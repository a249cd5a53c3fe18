/*
 * Runs one of four statements keyed by two strings, with the owner passed in by the caller rather
 * than read from metadata. Kinds 0 and 1 delete or count sync_outbox rows, kind 2 deletes a card,
 * and every other kind reads one associations row by context and next. firstKey may be null in
 * every kind, while secondKey has a null branch only in the associations lookup. Each statement is
 * closed in a finally block, also when it fails.
 */
package app.lexicon;

import app.prediction.PersonalAssociation;

public final class StudyStatement implements z2.c_2 {
   // Selects which statement runs
   public final int kind;

   public final String firstKey;

   public final String secondKey;

   public StudyStatement(int kind, String firstKey, String secondKey) {
      this.kind = kind;
      this.firstKey = firstKey;
      this.secondKey = secondKey;
   }

   @Override
   public final Object l(Object input) {
      switch (kind) {
         case 0: {
            final F1.a_2 _connection = (F1.a_2) input;
            // Removes outbox entries by owner and mutationId; other entries of that owner are not
            // touched.
            final F1.c_2 _stmt = _connection.T("DELETE FROM sync_outbox WHERE ownerId=? AND mutationId=?");
            try {
               final int _argIndex = 1;
               if (firstKey == null) {
                  _stmt.d(_argIndex);
               } else {
                  _stmt.h(firstKey, _argIndex);
               }
               final int _argIndex_1 = 2;
               // secondKey is bound with h directly, with no null branch.
               _stmt.h(secondKey, _argIndex_1);
               _stmt.H();
            } finally {
               _stmt.close();
            }
            return l2.o_2.a;
         }
         case 1: {
            final F1.a_2 _connection = (F1.a_2) input;
            // count(*) always yields exactly one row, so the result is an Integer, 0 when nothing
            // matches; with a null firstKey, ownerId=? never matches, so the count is 0.
            final F1.c_2 _stmt = _connection.T("SELECT count(*) FROM sync_outbox WHERE ownerId=? AND senseId=?");
            try {
               final int _argIndex = 1;
               if (firstKey == null) {
                  _stmt.d(_argIndex);
               } else {
                  _stmt.h(firstKey, _argIndex);
               }
               final int _argIndex_1 = 2;
               // As in kind 0, secondKey has no null branch here.
               _stmt.h(secondKey, _argIndex_1);
               final Integer _result;
               if (_stmt.H()) {
                  final Integer _tmp;
                  if (_stmt.B(0)) {
                     _tmp = null;
                  } else {
                     _tmp = (int)_stmt.k(0);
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
         case 2: {
            final F1.a_2 _connection = (F1.a_2) input;
            // Deletes the card for the owner passed in, not for the active owner that CardQuery
            // kind 4 uses.
            final F1.c_2 _stmt = _connection.T("DELETE FROM cards WHERE ownerId=? AND senseId=?");
            try {
               final int _argIndex = 1;
               if (firstKey == null) {
                  _stmt.d(_argIndex);
               } else {
                  _stmt.h(firstKey, _argIndex);
               }
               final int _argIndex_1 = 2;
               // secondKey is bound with h directly, as in kinds 0 and 1.
               _stmt.h(secondKey, _argIndex_1);
               _stmt.H();
            } finally {
               _stmt.close();
            }
            return l2.o_2.a;
         }
         default: {
            final F1.a_2 _connection = (F1.a_2) input;
            // Returns only the first matching row, or null if none; a null key matches no row,
            // because = with NULL is never true.
            final F1.c_2 _stmt = _connection.T("SELECT * FROM associations WHERE context=? AND next=?");
            try {
               final int _argIndex = 1;
               if (firstKey == null) {
                  _stmt.d(_argIndex);
               } else {
                  _stmt.h(firstKey, _argIndex);
               }
               final int _argIndex_2 = 2;
               if (secondKey == null) {
                  _stmt.d(_argIndex_2);
               } else {
                  _stmt.h(secondKey, _argIndex_2);
               }
               final int _columnIndexOfContext = M1.I_2.A(_stmt, "context");
               final int _columnIndexOfNext = M1.I_2.A(_stmt, "next");
               final int _columnIndexOfHits = M1.I_2.A(_stmt, "hits");
               final int _columnIndexOfLastUsed = M1.I_2.A(_stmt, "lastUsed");
               final PersonalAssociation _result;
               if (_stmt.H()) {
                  final String _tmpContext;
                  if (_stmt.B(_columnIndexOfContext)) {
                     _tmpContext = null;
                  } else {
                     _tmpContext = _stmt.i(_columnIndexOfContext);
                  }
                  final String _tmpNext;
                  if (_stmt.B(_columnIndexOfNext)) {
                     _tmpNext = null;
                  } else {
                     _tmpNext = _stmt.i(_columnIndexOfNext);
                  }
                  final double _tmpHits;
                  // hits is read as a double and lastUsed as a long, neither with a null check.
                  _tmpHits = _stmt.N(_columnIndexOfHits);
                  final long _tmpLastUsed;
                  _tmpLastUsed = _stmt.k(_columnIndexOfLastUsed);
                  _result = new PersonalAssociation(_tmpContext, _tmpNext, _tmpHits, _tmpLastUsed);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _stmt.close();
            }
         }
      }
   }

}
