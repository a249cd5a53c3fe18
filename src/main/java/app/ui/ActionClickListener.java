/*
 * Runs one of fourteen unrelated callbacks, chosen by kind, using the two captured objects and the
 * call argument. Kinds 1 to 6 do database work on the passed connection. Four of them hand a
 * single row to an EntityInsertAdapter, kind 2 inserts a list of cards through one reused
 * statement, and kind 6 runs a query and maps its rows to PersonalAssociation. The other kinds
 * launch an import job, build a test-input EditText, save settings, register a layout listener,
 * draw a scaled rectangle or return an effect disposer. Each call returns Unit unless its kind
 * builds a value.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import dev.lexi.keyboard.MainActivity;

import java.util.ArrayList;

import app.audio.AudioPlayer;
import app.cloud.CloudLogin;
import app.effect.EffectDisposer;
import app.lexicon.CardRow;
import app.lexicon.EntityInsertAdapter;
import app.lexicon.LocalStore;
import app.lexicon.MetadataRow;
import app.lexicon.SettingsStore;
import app.lexicon.SyncMutation;
import app.prediction.PersonalAssociation;
import app.prediction.ViewMapperAndDbHelper;
import app.settings.SettingsHolder;
import app.update.FocusListener;
import app.update.KeyboardPalette;
import app.update.VisibleFrameListener;

public final class ActionClickListener implements z2.Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 12 falls to the default branch, which
     * casts first to AudioPlayer and second to String.
     */
    public final int kind;
    /**
     * first and second are cast to a different type for each kind, so the caller must pass the
     * pair that matches the kind or invoke fails with a ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList;
        l2.Unit unit = l2.Unit.INSTANCE;
        // Each kind is a separate callback that shares this class.
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                int i = MainActivity.$stable;
                // A null uri does nothing; otherwise the import job for it is passed to K2.A_2.v
                // together with the scope held in first.
                if (uri != null) {
                    MainActivity mainActivity = (MainActivity) this.second;
                    WordBookImportJob wordBookImportJob = new WordBookImportJob(mainActivity, uri, null);
                    K2.A_2.v((K2.CoroutineScope) this.first, null, 0, wordBookImportJob, 3);
                }
                return unit;
            case 1:
                // Kinds 1, 3 and 4 each pick a different adapter field of the LocalStore in first
                // and hand it the connection and the row in second.
                F1.a_2 metadataConnection = (F1.a_2) obj;
                ((EntityInsertAdapter) ((LocalStore) this.first).metadataAdapter).h(metadataConnection, (MetadataRow) this.second);
                return unit;
            case 2:
                F1.a_2 connection = (F1.a_2) obj;
                EntityInsertAdapter adapter = (EntityInsertAdapter) ((LocalStore) this.first).cardListAdapter;
                A2.Intrinsics.e(connection, "connection");
                ArrayList rows = (ArrayList) this.second;
                // INSERT OR IGNORE skips rows that break a uniqueness constraint instead of
                // failing, so a list with duplicates still inserts the rest.
                F1.c_2 statement = connection.T("INSERT OR IGNORE INTO `cards` (`senseId`,`addedAt`,`snapshot`,`dictionaryId`,`lookupKey`,`sourceVersion`,`ownerId`) VALUES (?,?,?,?,?,?,?)");
                try {
                    int size = rows.size();
                    // One statement serves the whole list: each non-null row is bound through
                    // adapter.b, then H and reset run before the next row, and null entries are
                    // skipped. Example: [r1, null, r2] binds and runs twice.
                    for (int index = 0; index < size; index++) {
                        Object row = rows.get(index);
                        if (row != null) {
                            adapter.b(statement, row);
                            statement.H();
                            statement.reset();
                        }
                    }
                } catch (Throwable th) {
                    // On failure q0.e_2.c receives the statement together with the throwable
                    // before it propagates; on success it receives null once the loop ends.
                    try {
                        throw th;
                    } finally {
                        q0.e_2.c(statement, th);
                    }
                }
                q0.e_2.c(statement, null);
                return unit;
            case 3:
                F1.a_2 cardConnection = (F1.a_2) obj;
                ((EntityInsertAdapter) ((LocalStore) this.first).cardRowAdapter).h(cardConnection, (CardRow) this.second);
                return unit;
            case 4:
                F1.a_2 syncConnection = (F1.a_2) obj;
                ((EntityInsertAdapter) ((LocalStore) this.first).syncLogAdapter).h(syncConnection, (SyncMutation) this.second);
                return unit;
            case 5:
                F1.a_2 associationConnection = (F1.a_2) obj;
                ((EntityInsertAdapter) ((ViewMapperAndDbHelper) this.first).getSecondary()).h(associationConnection, (PersonalAssociation) this.second);
                return unit;
            case 6:
                F1.a_2 queryConnection = (F1.a_2) obj;
                ArrayList arguments = (ArrayList) this.second;
                // The SQL text comes from first and the arguments from second; binding positions
                // start at 1, so the first argument fills placeholder 1.
                F1.c_2 queryStatement = queryConnection.T((String) this.first);
                try {
                    int size = arguments.size();
                    int position = 1;
                    for (int index = 0; index < size; index++) {
                        String argument = (String) arguments.get(index);
                        // A null argument goes through d(position) instead of h, so null and
                        // non-null values take separate binding calls.
                        if (argument == null) {
                            queryStatement.d(position);
                        } else {
                            queryStatement.h(argument, position);
                        }
                        position++;
                    }
                    // Columns are found by name once before the loop, so the query's column order
                    // does not matter as long as all four names are present.
                    int contextColumn = M1.I_2.A(queryStatement, "context");
                    int nextColumn = M1.I_2.A(queryStatement, "next");
                    int hitsColumn = M1.I_2.A(queryStatement, "hits");
                    int lastUsedColumn = M1.I_2.A(queryStatement, "lastUsed");
                    ArrayList associations = new ArrayList();
                    while (queryStatement.H()) {
                        // context and next become null whenever B returns true for their column;
                        // hits is read as a double and lastUsed as a long.
                        String context = queryStatement.B(contextColumn) ? null : queryStatement.i(contextColumn);
                        String next = queryStatement.B(nextColumn) ? null : queryStatement.i(nextColumn);
                        double hits = queryStatement.N(hitsColumn);
                        long lastUsed = queryStatement.k(lastUsedColumn);
                        associations.add(new PersonalAssociation(context, next, hits, lastUsed));
                    }
                    // The statement is closed on both the normal and the exceptional path; a query
                    // with no rows returns an empty list.
                    queryStatement.close();
                    arrayList = associations;
                } catch (Throwable th) {
                    queryStatement.close();
                    throw th;
                }
                return arrayList;
            case 7:
                Context context = (Context) obj;
                A2.Intrinsics.e(context, "it");
                // Builds a fresh input field on each call, coloured from the KeyboardPalette in
                // first and watching focus changes through the state in second.
                EditText editText = new EditText(context);
                editText.setHint("点这里，试着写一句话");
                editText.setContentDescription("真实试打输入框");
                editText.setTextSize(17.0f);
                editText.setMinLines(2);
                editText.setMaxLines(4);
                editText.setGravity(8388659);
                editText.setPadding(0, 0, 0, 0);
                editText.setInputType(131073);
                KeyboardPalette keyboardPalette = (KeyboardPalette) this.first;
                // ink and muted are narrowed with an int cast before they are used as colours.
                editText.setTextColor((int) keyboardPalette.ink);
                editText.setHintTextColor((int) keyboardPalette.muted);
                editText.setBackgroundColor(0);
                editText.setOnFocusChangeListener(new FocusListener((K.Z_2) this.second));
                return editText;
            case 8:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // checkNotNull makes a missing login throw before anything is saved. The key
                // carries the user id, so a user with id u1 gets cloudSync:u1 and each account
                // keeps its own flag.
                CloudLogin cloudLogin = (CloudLogin) ((K.Z_2) this.second).getValue();
                A2.Intrinsics.checkNotNull(cloudLogin);
                ((SettingsStore) this.first).saveValue(Boolean.valueOf(booleanValue), "cloudSync:".concat(cloudLogin.user.id));
                return unit;
            case 9:
                // The flag in second is cleared first. Then the callback in first gets the retry
                // message when the result holds a Failure, and the cleared message otherwise.
                l2.Result result = (l2.Result) obj;
                ((K.Z_2) this.second).setValue(Boolean.FALSE);
                ((z2.Function1) this.first).invoke(result.value instanceof l2.Result.Failure ? "清除未完成，请重试" : "拼音选词记忆已清除");
                return unit;
            case 10:
                // The state in second is set to the toggle value before the layout string is
                // saved.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ((K.Z_2) this.second).setValue(Boolean.valueOf(booleanValue2));
                SettingsHolder settingsHolder = (SettingsHolder) this.first;
                settingsHolder.getClass();
                // true maps to split and false to standard. The second check turns any value other
                // than split into standard, so keyboardLayout only receives one of these two
                // strings here.
                String str = "standard";
                if (booleanValue2) {
                    str = "split";
                }
                if (!str.equals("split")) {
                    str = "standard";
                }
                ((SettingsStore) settingsHolder.store).saveValue(str, "keyboardLayout");
                return unit;
            case 11:
                A2.Intrinsics.e((K.DisposableEffectScope) obj, "$this$DisposableEffect");
                Rect rect = new Rect();
                K.e0_2 trackedState = (K.e0_2) this.second;
                View view = (View) this.first;
                // The listener gets the view, a new Rect and the tracked state in second; the
                // returned EffectDisposer of kind 1 holds the same view and listener that were
                // registered.
                VisibleFrameListener visibleFrameListener = new VisibleFrameListener(view, rect, (runtime.ComposerCache) trackedState);
                view.getViewTreeObserver().addOnGlobalLayoutListener(visibleFrameListener);
                return new EffectDisposer(1, view, visibleFrameListener);
            case 12:
                f0.d_2 drawScope = (f0.d_2) obj;
                A2.Intrinsics.e(drawScope, "$this$drawBehind");
                H.L_2 colorHolder = (H.L_2) this.first;
                // The high 32 bits of d() are read as a float and scaled by the number in second,
                // while the low 32 bits are used unchanged. Example: 400 and 40 with 0.25 give a
                // 100 by 40 size passed to r0.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                float width = ((Number) ((K.U0_2) this.second).getValue()).floatValue() * intBitsToFloat;
                float height = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL));
                // Width and height packed into one long, width in the high bits.
                long packedSize = ((long) Float.floatToRawIntBits(width) << 32)
                        | (Float.floatToRawIntBits(height) & 0xffffffffL);
                f0.d_2.r0(drawScope, colorHolder.a, packedSize, 0.0f, 122);
                return unit;
            default:
                A2.Intrinsics.e((K.DisposableEffectScope) obj, "$this$DisposableEffect");
                // Returns an EffectDisposer of kind 2 holding the AudioPlayer in first and the
                // string in second.
                return new EffectDisposer(2, (AudioPlayer) this.first, (String) this.second);
        }
    }
}
