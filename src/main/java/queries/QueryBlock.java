package queries;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.lexicon.EntityInsertAdapter;
import app.prediction.PersonalAssociation;
import app.prediction.ViewMapperAndDbHelper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The association DAO's bodies (the same as kinds 5 and 6 of app.ui.ActionClickListener): kind 5 inserts the
 * PersonalAssociation second through the adapter of the DAO first; kind 6 runs the query first with the String
 * arguments second and reads PersonalAssociation rows.
 */
public final class QueryBlock implements Function1<SQLiteConnection, Object> {
   public final int kind;
   public final Object first;
   public final Object second;

   public QueryBlock(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(SQLiteConnection connection) {
      switch (kind) {
         case 5:
            ((EntityInsertAdapter) ((ViewMapperAndDbHelper) first).getSecondary()).h((F1.a_2) connection, (PersonalAssociation) second);
            return Unit.INSTANCE;
         default: {
            ArrayList arguments = (ArrayList) second;
            SQLiteStatement statement = connection.prepare((String) first);
            try {
               // Bind positions are 1-based; a null argument binds NULL.
               int position = 1;
               for (Object argument : arguments) {
                  if (argument == null) {
                     statement.bindNull(position);
                  } else {
                     statement.bindText(position, (String) argument);
                  }
                  position++;
               }
               int contextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "context");
               int nextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next");
               int hitsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hits");
               int lastUsedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUsed");
               ArrayList associations = new ArrayList();
               while (statement.step()) {
                  String context = statement.isNull(contextColumn) ? null : statement.getText(contextColumn);
                  String next = statement.isNull(nextColumn) ? null : statement.getText(nextColumn);
                  associations.add(new PersonalAssociation(context, next, statement.getDouble(hitsColumn), statement.getLong(lastUsedColumn)));
               }
               return associations;
            } finally {
               statement.close();
            }
         }
      }
   }
}
